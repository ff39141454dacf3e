/*
 * Names the property keys and default values for a Velocity-based composer: array markers, value
 * and argument separators, and a template path. The path key matches Velocity's file resource
 * loader path setting.
 */
package com.hp.ov.activator.vpn.backup;

public interface VelocityComposerConstants
{

	public static final String ARRAY_CHARACTER_PROPERTY = "ARRAY_CHARACTER";

	public static final String VALUE_SEPARATOR_PROPERTY = "VALUE_SEPARATOR";

	public static final String TEMPLATE_PATH_PROPERTY = "TEMPLATE_PATH";

	public static final String ARGUMENT_SEPARATOR_PROPERTY = "ARGUMENT_SEPARATOR";

	public static final String VELOCITY_PATH_PROPERTY = "file.resource.loader.path";

	public static final String DEFAULT_INITIAL_ARRAY_CHARACTER = "[";

	public static final String DEFAULT_FINAL_ARRAY_CHARACTER = "]";

	public static final String DEFAULT_ARRAY_CHARACTER = "[]";

	public static final String DEFAULT_ARGUMENT_SEPARATOR = ";";

	public static final String DEFAULT_VALUE_SEPARATOR = ":";

	public static final String DEFAULT_TEMPLATE_PATH = ".";

}
