/*
 * Eager singleton: the instance exists from class load, and getInstance and create both return
 * that same object.
 */
package imageengine;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the picture pickers are given; one shared instance.
 */
public class ImageEngineFactory implements ImageEngine {

    private static final ImageEngineFactory INSTANCE = new ImageEngineFactory();

    private ImageEngineFactory() {
    }

    public static ImageEngineFactory getInstance() {
        return INSTANCE;
    }

    public static ImageEngineFactory create() {
        return INSTANCE;
    }
}
