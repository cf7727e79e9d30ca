package analytics

typealias ConfigRepository = config.ConfigRepository
