package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

/**
 * Stand-in for AndEngine's Entity: a node of the scene graph with a position, a uniform scale,
 * visibility, children and entity modifiers. Nothing is drawn.
 */
public class Entity
{
    private final float x, y;
    private float scale = 1;
    private boolean visible = true;
    private final List<Entity> children = new ArrayList<>();
    private final List<EntityModifier> entityModifiers = new ArrayList<>();

    public Entity()
    {
        this(0, 0);
    }

    public Entity(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public float getScale()
    {
        return scale;
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public void attachChild(Entity child)
    {
        children.add(child);
    }

    public int getChildCount()
    {
        return children.size();
    }

    public Entity getChildByIndex(int index)
    {
        return children.get(index);
    }

    public void registerEntityModifier(EntityModifier entityModifier)
    {
        entityModifiers.add(entityModifier);
    }

    /**
     * Runs the entity's modifiers, drops the finished ones, then updates the children.
     */
    public void onUpdate(float secondsElapsed)
    {
        for (EntityModifier entityModifier : entityModifiers)
        {
            entityModifier.onUpdate(secondsElapsed, this);
        }
        entityModifiers.removeIf(EntityModifier::isFinished);
        for (Entity child : children)
        {
            child.onUpdate(secondsElapsed);
        }
    }
}
