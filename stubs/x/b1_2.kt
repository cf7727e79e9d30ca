// Stand-in for compose material's ripple indication instance under its shrunk name (ac.material ripple, outside code that can't be had here); R8 merged it into app.player.BasePlayerWrapper.
package x

interface b1_2
