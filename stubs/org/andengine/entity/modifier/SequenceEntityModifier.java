package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after the other.
 */
public class SequenceEntityModifier extends EntityModifier
{
    private final EntityModifier[] modifiers;
    private int current;

    /**
     * An empty list makes this stub finished at once, whereas AndEngine throws
     * IllegalArgumentException.
     */
    public SequenceEntityModifier(EntityModifier... modifiers)
    {
        this.modifiers = modifiers;
    }

    @Override
    public float onUpdate(float secondsElapsed, Entity entity)
    {
        float used = 0;
        while (current < modifiers.length)
        {
            used += modifiers[current].onUpdate(secondsElapsed - used, entity);
            if (!modifiers[current].isFinished())
            {
                break;
            }
            current++;
        }
        return used;
    }

    @Override
    public boolean isFinished()
    {
        return current == modifiers.length;
    }

    @Override
    public void reset()
    {
        current = 0;
        for (EntityModifier modifier : modifiers)
        {
            modifier.reset();
        }
    }

    @Override
    public SequenceEntityModifier deepCopy()
    {
        EntityModifier[] copies = new EntityModifier[modifiers.length];
        for (int i = 0; i < modifiers.length; i++)
        {
            copies[i] = modifiers[i].deepCopy();
        }
        return new SequenceEntityModifier(copies);
    }
}
