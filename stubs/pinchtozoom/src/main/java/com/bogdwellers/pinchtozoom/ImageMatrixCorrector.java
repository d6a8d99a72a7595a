/*
 * Stand-in for pinchtozoom's ImageMatrixCorrector (com.bogdwellers.pinchtozoom). No registry serves the
 * library. The app only names this type as a constructor parameter of ImageMatrixTouchHandler and calls none of
 * its members, so it stays an empty abstract type; the handler keeps the image in bounds itself.
 */
package com.bogdwellers.pinchtozoom;

public abstract class ImageMatrixCorrector {
}
