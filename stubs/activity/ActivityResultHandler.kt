// Stand-in for ComponentActivity's result registry under a renamed name.
package activity

class ActivityResultHandler : registry.ResultRegistry()
