// Compose ui's TextInputCommand under a shrunk name: the input commands of the IME stand-in (app.ime).
package g2

typealias u_2 = app.ime.InputCommand
