/*
 * Holds a fixed list of building-importance labels shared by callers, with a selection prompt at
 * index 0 and four importance groups after it.
 */
package classes;

import java.util.ArrayList;

public class Fragment4StaticValue {

    public static final ArrayList<String> buildinggroup = new ArrayList<String>() {{
        add("انتخاب کنید");
        add("ساختمان های با اهمیت خیلی زیاد");
        add("ساختمان های با اهمیت زیاد");
        add("ساختمان های با اهمیت متوسط");
        add("ساختمان های با اهمیت کم");
    }};
}
