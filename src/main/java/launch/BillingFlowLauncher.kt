package launch

typealias BillingFlowLauncher = app.billing2.ZeroPercent
