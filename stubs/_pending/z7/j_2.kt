// Pending (app's own logic, to be written in src/main/java): the player's binder callback wrapper.
package z7

class j_2
