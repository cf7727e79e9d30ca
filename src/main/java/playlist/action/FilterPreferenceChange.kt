package playlist.action

/**
 * A change of the channel list's filter settings that is to be saved.
 */
abstract class FilterPreferenceChange
