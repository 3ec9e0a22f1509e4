/*
 * Declares an empty package-private class with no fields or methods.
 */
package camera.yyp2p.yoosee.cam;

class EmptyPlaceholderB {
}
