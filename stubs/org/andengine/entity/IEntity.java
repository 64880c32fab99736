// Stand-in for AndEngine's IEntity (AndEngine is served by no registry): a node of the scene graph.
package org.andengine.entity;

public interface IEntity {
	int getChildCount();

	IEntity getChildByIndex(int index);

	IEntity getParent();

	void onUpdate(float secondsElapsed);
}
