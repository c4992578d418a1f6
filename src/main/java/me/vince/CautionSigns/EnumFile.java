/*
 * Names the strike kinds that the SP classes return from getEnum.
 */
package me.vince.CautionSigns;

public class EnumFile {
	
	public enum StrikePackagesEnum {
		LIGHTNING, SKYDIVE, IGNITE, EXPLODE, VOLLEY, 
		SILENT, WOLVES, LAVATRAP, WATERTRAP, GOLEM, RANDOM
	}
}
