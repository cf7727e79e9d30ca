// Stand-in for the barcode writer's per-format settings type (outside code; nothing reads its members).
package config

interface TimeoutConfig
