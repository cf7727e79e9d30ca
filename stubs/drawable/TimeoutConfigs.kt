// Stand-in for the barcode writer's two per-format settings (outside code; nothing reads their members).
package drawable

import config.TimeoutConfig

class TimeoutConfigImpl : TimeoutConfig

class SecondaryTimeoutConfig : TimeoutConfig
