package util;

import android.util.Log;

import java.util.Random;

import org.andengine.util.color.Color;

/**
 * Random numbers for effects, colours from hex text, and error logging.
 */
public final class RandomUtil
{
	private static final Random random = new Random();

	private RandomUtil()
	{
	}

	/**
	 * "00baff" gives red 0, green 0xba / 255 and blue 1. Input that is not six hex digits throws
	 * NumberFormatException or StringIndexOutOfBoundsException.
	 */
	public static Color colorFromHex(String hex)
	{
		return new Color(Integer.parseInt(hex.substring(0, 2), 16) / 255.0f,
				Integer.parseInt(hex.substring(2, 4), 16) / 255.0f,
				Integer.parseInt(hex.substring(4, 6), 16) / 255.0f);
	}

	public static void logError(String message)
	{
		Log.e("MYLOG", message);
	}

	/** An int from 0 up to bound, bound excluded. */
	public static int randomInt(int bound)
	{
		// bound must be positive, or nextInt throws IllegalArgumentException.
		return random.nextInt(bound);
	}

	/** A float from 0 up to max, max excluded. */
	public static float randomFloat(float max)
	{
		// A negative max gives values from max up to 0, 0 included.
		return random.nextFloat() * max;
	}

	/** A float from -range up to range, range excluded. */
	public static float randomOffset(float range)
	{
		// nextFloat lies in [0, 1), so this lies in [-1, 1) times range: -range can occur, range
		// cannot. A negative range flips which end is reachable.
		return (random.nextFloat() * 2.0f - 1.0f) * range;
	}
}
