// Stand-in for the shrunk type oc.h_2, the entries that the recent-items deque variant of app.player.BasePlayerWrapper keeps.
package oc

interface h_2
