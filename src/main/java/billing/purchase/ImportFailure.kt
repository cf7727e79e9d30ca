package billing.purchase

typealias ImportFailure = importer.ImportFailure
