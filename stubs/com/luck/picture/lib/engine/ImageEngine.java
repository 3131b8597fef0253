/*
 * Stand-in for PictureSelector (com.luck.picture.lib): the image loader the app hands to the selector. This stand-in shows no thumbnails of its
 * own (the system picker does), so it only keeps the engine.
 */
package com.luck.picture.lib.engine;

/**
 * Image loader given to setImageEngine.
 */
public interface ImageEngine {
}
