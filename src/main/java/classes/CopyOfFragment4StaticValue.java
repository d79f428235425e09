/*
 * Holds structural-system options, each a type, a name and two numbers r and h, together with a
 * static list of five preset entries. toString joins type and name with four spaces, so any code
 * that renders entries through toString shows both parts. The static hMax flag starts false and is
 * not written anywhere here.
 */
package classes;

import java.util.ArrayList;

public class CopyOfFragment4StaticValue {
	String systemType;
	String systemName;
	double r, h;
	public static boolean hMax=false;

	public CopyOfFragment4StaticValue(String systemType, String systemName,
			double r, double h) {
		super();
		this.systemType = systemType;
		this.systemName = systemName;
		this.r = r;
		this.h = h;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String name) {
		this.systemName = name;
	}

	public double getR() {
		return r;
	}

	public void setR(double r) {
		this.r = r;
	}

	public double getH() {
		return h;
	}

	public void setH(double h) {
		this.h = h;
	}

	/**
	 * The list is filled once by an instance initializer in an anonymous ArrayList subclass. final
	 * fixes the reference only, so entries can still be changed through their setters.
	 */
	public static final ArrayList<CopyOfFragment4StaticValue> list = new ArrayList<CopyOfFragment4StaticValue>() {
		{
			// The prompt entry has an empty name but carries r=7 and h=50, the same numbers as the
			// first real system.
			add(new CopyOfFragment4StaticValue("انتخاب کنید", "", 7, 50));
			add(new CopyOfFragment4StaticValue("دیوارهای باربر",
					"دیوارهای برشی بتن آرمه ویژه", 7, 50));
			add(new CopyOfFragment4StaticValue("دیوارهای باربر",
					"دیوارهای برشی بتن آرمه متوسط", 6, 50));
			add(new CopyOfFragment4StaticValue("دیوارهای باربر",
					"دیوارهای برشی بتن آرمه معمولی", 5, 30));
			add(new CopyOfFragment4StaticValue("دیوارهای باربر",
					"دیوارهای برشی با مصالح بنایی معمولی", 4, 15));
		}

	};

	@Override
	public String toString() {
		return systemType + "    " + systemName;
	}
}
