/*
 * Opens one of two images, chosen by the variant fixed at construction. Variant 0 reads the
 * credits image through a MainActivity owner. Any other variant reads the fourth hammer's body
 * image through a Hammer4Scene owner's activity.
 */
package com.privanex.hammer;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CreditsOrBodyStreamOpener implements IInputStreamOpener
{

    public final InputStream open() throws IOException
    {
        // Variant 0 casts owner to MainActivity; every other value casts it to Hammer4Scene.
        switch(variant)
        {
        default:
            return ((Hammer4Scene)this.owner).activity.getAssets().open("hammer_4/body.png");

        case 0: // '\0'
            return ((MainActivity)owner).getAssets().open("gfx/credits.png");
        }
    }

    public CreditsOrBodyStreamOpener(final Object owner, final int variant)
    {
    	this.variant = variant;
    	this.owner = owner;
    }

    public final int variant;
	final Object owner;
}
