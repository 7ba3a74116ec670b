/*
 * Keeps frames with their running end times and picks the current frame from the time that update
 * adds up. Time wraps at the total, and resetFrameNum starts again from frame 0.
 */
package com.bradato.babytapanimalsoundsfree;

import com.bradato.framework.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * A run of frames, each shown until the sum of the durations up to and including it has passed.
 */
public class Animation {
	private final List<Image> images = new ArrayList<>();
	private final List<Long> endTimes = new ArrayList<>();
	private int currentFrame;
	private long animTime;
	private long totalDuration;

	public void addFrame(Image image, long duration) {
		totalDuration += duration;
		images.add(image);
		endTimes.add(totalDuration);
	}

	public void update(long elapsedTime) {
		if (images.size() < 2) {
			return;
		}
		animTime += elapsedTime;
		if (animTime >= totalDuration) {
			animTime %= totalDuration;
			currentFrame = 0;
		}
		// Frame i covers times up to and including endTimes[i]; e.g. with ends 5 and 15, a time of
		// 6 steps on to frame 1.
		while (animTime > endTimes.get(currentFrame)) {
			currentFrame++;
		}
	}

	public Image getImage() {
		return images.get(currentFrame);
	}

	public int getFrameNum() {
		return currentFrame;
	}

	public void resetFrameNum() {
		currentFrame = 0;
		animTime = 0;
	}
}
