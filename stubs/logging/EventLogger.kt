// Stand-in for Google Play Billing's PendingPurchasesParams under its shrunk name: which pending purchases the client accepts.
package logging

class EventLogger(val flags: Int)
