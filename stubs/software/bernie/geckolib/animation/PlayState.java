// Stand-in.
package software.bernie.geckolib.animation;
/**
 * Lacks STOP, which GeckoLib's PlayState also has.
 */
public enum PlayState { CONTINUE }
