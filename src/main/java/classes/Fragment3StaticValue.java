/*
 * Describes land-type options, each with a name, T0, Ts and two numbers low and high, along with a
 * static list of five presets. toString returns only the name, so anything that renders entries
 * through toString shows just that text. The static isLow flag starts false and is not written
 * here.
 */
package classes;

import java.util.ArrayList;

public class Fragment3StaticValue {

	double T0;
	double Ts;
	double low;
	double high;
	String name;

	public static boolean isLow = false;

	public Fragment3StaticValue(String name, double T0, double Ts, double low,
			double high) {
		super();
		this.T0 = T0;
		this.Ts = Ts;
		this.low = low;
		this.high = high;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getT0() {
		return T0;
	}

	public void setT0(double t0) {
		this.T0 = t0;
	}

	public double getTs() {
		return Ts;
	}

	public void setTs(double ts) {
		this.Ts = ts;
	}

	public double getLow() {
		return low;
	}

	public void setLow(double low) {
		this.low = low;
	}

	public double getHigh() {
		return high;
	}

	public void setHigh(double high) {
		this.high = high;
	}

	public static final ArrayList<Fragment3StaticValue> list = new ArrayList<Fragment3StaticValue>() {
		{
			// The prompt entry repeats land type 1's numbers, so reading values at index 0 still
			// gives usable numbers.
			add(new Fragment3StaticValue("انتخاب کنید", 0.1, 0.4, 1.5, 1.5));
			add(new Fragment3StaticValue("نوع زمین ۱", 0.1, 0.4, 1.5, 1.5));
			add(new Fragment3StaticValue("نوع زمین ۲", 0.1, 0.5, 1.5, 1.5));
			add(new Fragment3StaticValue("نوع زمین ۳", 0.15, 0.7, 1.75, 1.75));
			// Land type 4 is the only entry whose low and high differ, at 2.25 and 1.75.
			add(new Fragment3StaticValue("نوع زمین ۴", 0.15, 1, 2.25, 1.75));
		}

	};

	@Override
	public String toString() {
		return name;
	}
}
