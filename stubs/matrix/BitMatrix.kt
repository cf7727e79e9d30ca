// ZXing's BitMatrix under its shortened name; the real library does the work.
package matrix

typealias BitMatrix = com.google.zxing.common.BitMatrix
