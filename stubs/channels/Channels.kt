// kotlinx.coroutines' channel types under renamed names (the real library).
package channels

typealias EventChannel = kotlinx.coroutines.channels.SendChannel<Any?>

typealias ProducerChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
