package com.hp.ov.activator.vpn.inventory;

import com.hp.ov.activator.vpn.backup.ConfigLine;

/**
 * A configuration retrieved from or sent to an equipment. It holds the fields of a stored
 * configuration line.
 */
public class EquipmentConfiguration extends ConfigLine {
}
