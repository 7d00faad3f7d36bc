/*
 * Base for typed configuration flags that each carry an id, a string key and a default value.
 * Every new instance passes itself to ar5.a().d during construction, and getValue asks ar5.c().a
 * for the current value instead of returning the stored default. The static factories choose a
 * concrete subclass per value type, and subclasses supply the reading from a Bundle, a JSONObject
 * or SharedPreferences and the writing to an editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ConfigFlag
{
	public final int flagId;
	public final String key;
	public final Object defaultValue;

	public ConfigFlag(int flagId, String key, Object defaultValue, iu5 unused)
	{
		this.flagId = flagId;
		this.key = key;
		this.defaultValue = defaultValue;

		// Runs before any subclass constructor body, so d receives the flag while subclass fields
		// are still unset.
		ar5.a().d(this);
	}

	// The flag id argument is ignored here; the flag is always created with id 1.
	public static ConfigFlag forFloat(int flagId, String key, float defaultValue)
	{
		return new gu5(1, key, defaultValue);
	}

	/**
	 * Like forFloat, forLong and forString, this ignores flagId and always builds the flag with id
	 * 1.
	 */
	public static ConfigFlag forInt(int flagId, String key, int defaultValue)
	{
		return new eu5(1, key, defaultValue);
	}

	public static ConfigFlag forLong(int flagId, String key, long defaultValue)
	{
		return new fu5(1, key, defaultValue);
	}

	/**
	 * The only factory that passes the caller's flagId through unchanged.
	 */
	public static ConfigFlag forBoolean(int flagId, String key, Boolean defaultValue)
	{
		return new du5(flagId, key, defaultValue);
	}

	public static ConfigFlag forString(int flagId, String key, String defaultValue)
	{
		return new hu5(1, key, defaultValue);
	}

	public static ConfigFlag createExperimentIdFlag(int flagId, String key)
	{
		// Both parameters are unused: the flag always gets id 1, this fixed key and a null
		// default, and is then handed to ar5.a().c.
		final ConfigFlag experimentFlag = forString(1, "gads:sdk_core_constants:experiment_id", null);

		ar5.a().c(experimentFlag);

		return experimentFlag;
	}

	public final int getFlagId()
	{
		return this.flagId;
	}

	public final Object getValue()
	{
		return ar5.c().a(this);
	}

	public final Object getDefaultValue()
	{
		return this.defaultValue;
	}

	public final String getKey()
	{
		return this.key;
	}

	public abstract Object fromBundle(Bundle bundle);

	public abstract Object fromJson(JSONObject json);

	public abstract Object fromSharedPreferences(SharedPreferences prefs);

	public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);
}
