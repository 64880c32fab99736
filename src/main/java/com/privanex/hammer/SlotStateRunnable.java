/*
 * Sets the state of one of the scene's slots, picked by the thread's index. The slot gets state 0
 * when an ad is ready and at least actionIntervalMillis have passed since lastActionMillis;
 * otherwise it gets its own secondState.
 */
package com.privanex.hammer;

final class SlotStateRunnable implements Runnable {
    final SlotStateThread thread;

    SlotStateRunnable( SlotStateThread slotStateThread ) {
        this.thread = slotStateThread;
    }

    public void run() {
        if(this.thread.scene.activity.isAdReady()) {
            long now = System.currentTimeMillis();
            MainActivity mainActivity = this.thread.scene.activity;
            // Example: with an interval of 30000 ms and the last action 20000 ms ago, the check
            // fails and the slot gets secondState.
            if(now - mainActivity.lastActionMillis >= mainActivity.actionIntervalMillis) {
                ButtonPanelSprite buttonPanelSprite = this.thread.scene.slots[this.thread.index];
                buttonPanelSprite.setState(0);
                return;
            }
        }
        ButtonPanelSprite buttonPanelSprite = this.thread.scene.slots[this.thread.index];
        buttonPanelSprite.setState(buttonPanelSprite.secondState);
    }
}
