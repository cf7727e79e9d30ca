// Stand-in for compose animation's FloatAnimationSpec (ac.animation.core, outside code that can't be had here).
package motion

/** How one Float value animates. */
interface FloatMotion
