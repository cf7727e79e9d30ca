/*
 * StickerRepository is only another name for the subscriptions screen object Checkbox, not a new
 * type.
 */
package app.stickers

typealias StickerRepository = billing.subscription.Checkbox
