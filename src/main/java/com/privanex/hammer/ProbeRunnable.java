package com.privanex.hammer;

/**
 * Runs on the UI thread and starts a rewarded ad thread when an ad is ready
 * and the minimum interval since the last one has passed.
 */
final class ProbeRunnable implements Runnable {
	/**
	 * Holds the thread so the runnable can reach the panel's scene and activity.
	 */
	final UiPosterThread owner;

	/**
	 * @param owner The owner thread
	 */
	ProbeRunnable(UiPosterThread owner) {
		this.owner = owner;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		if (owner.sprite.scene.activity.isAdReady()) {
			long currentRewardedAd = System.currentTimeMillis();
			// The ad starts only once actionIntervalMillis has passed since
			// lastActionMillis; a lower difference does nothing.
			if (currentRewardedAd - owner.sprite.scene.activity.lastActionMillis >= owner.sprite.scene.activity.actionIntervalMillis) {
				RewardedAdThread rewardedThread = new RewardedAdThread(owner.sprite.scene.activity);
				rewardedThread.start();
			}
		}
	}
}
