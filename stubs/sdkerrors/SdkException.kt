// Stand-in for the Facebook SDK's FacebookException (I).
package sdkerrors

open class SdkException(message: String?) : RuntimeException(message)
