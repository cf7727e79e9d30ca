// Stand-in: the renamed name q1.BillingSource for compose ui's SubcomposeLayoutState (q1.a1_2).
package q1

typealias BillingSource = a1_2
