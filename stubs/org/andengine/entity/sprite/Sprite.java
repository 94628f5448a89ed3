package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Sprite: an entity with its texture region's size, touchable within
 * that rectangle. Nothing is drawn.
 */
public class Sprite extends Entity implements ITouchArea
{
    private final float width, height;

    public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
    {
        super(x, y);
        width = textureRegion.getWidth();
        height = textureRegion.getHeight();
    }

    public float getWidth()
    {
        return width;
    }

    public float getHeight()
    {
        return height;
    }

    @Override
    public boolean contains(float x, float y)
    {
        // Ignores scale, whereas AndEngine tests the transformed sprite, so there a drum scaled
        // above 1 takes touches farther out.
        return x >= getX() && x < getX() + width && y >= getY() && y < getY() + height;
    }

    @Override
    public float[] convertSceneToLocalCoordinates(float x, float y)
    {
        return new float[] { x - getX(), y - getY() };
    }
}
