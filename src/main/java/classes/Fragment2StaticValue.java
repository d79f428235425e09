/*
 * Provides a fixed list of building-frame system choices, headed by a selection prompt entry.
 */
package classes;

import java.util.ArrayList;

public class Fragment2StaticValue {
	public static final ArrayList<String> buildingKind = new ArrayList<String>() {
		{
			add("انتخاب کنید");
			add("قاب خمشی فولادی");
			add("قاب خمشی بتن آرمه");
			add("سایر سیستم ها");
		}
	};
}
