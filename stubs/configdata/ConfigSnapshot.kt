// Stand-in for a config snapshot value under a renamed name (F).
package configdata

class ConfigSnapshot
