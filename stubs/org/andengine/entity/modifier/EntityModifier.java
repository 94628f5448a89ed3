package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's entity modifiers: a change to an entity that runs over time.
 */
public abstract class EntityModifier
{
    /**
     * Moves the modifier on by up to the given seconds and returns how many it used.
     */
    public abstract float onUpdate(float secondsElapsed, Entity entity);

    public abstract boolean isFinished();

    /**
     * Starts the modifier over.
     */
    public abstract void reset();

    public abstract EntityModifier deepCopy();
}
