package x7

/** What the buy screen must do next. */
abstract class ViewAction
