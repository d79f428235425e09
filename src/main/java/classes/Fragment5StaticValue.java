/*
 * Describes structural systems, each one a record of an id, a system type, a system name and two
 * numeric values r and h, and keeps one fixed table of them shared by the whole program. Entry 0
 * is a selection-prompt placeholder with an empty name. Entries 1 to 24 are grouped by system
 * type: bearing walls, simple building frame, moment frame, and dual or combined. toString joins
 * type and name, so an entry can be turned into text without a separate formatter.
 */
package classes;

import java.util.ArrayList;

public class Fragment5StaticValue {
    String systemType;
    String systemName;
    /**
     * Fourth constructor argument; in the table it ranges from 4 to 11.
     */
    double r;
    /**
     * Fifth constructor argument; in the table it ranges from 0 to 200.
     */
    double h;
    int id;
    /**
     * One flag shared by every instance rather than stored per entry; it starts false.
     */
    public static boolean hMax=false;

    /**
     * Arguments take id first, which differs from the field order, so table rows must pass values
     * in this order.
     */
    public Fragment5StaticValue(int id,String systemType, String systemName, double r, double h) {
        this.systemType = systemType;
        this.systemName = systemName;
        this.r = r;
        this.h = h;
        this.id=id;
    }
    public String getSystemName() {
        return this.systemName;
    }
    public void setSystemName(String name) {
        this.systemName = name;
    }
    public int getId() {
        return this.id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getSystemType() {
        return this.systemType;
    }
    public void setSystemType(String name) {
        this.systemType = name;
    }
    public double getR() {
        return this.r;
    }
    public void setR(double r) {
        this.r = r;
    }
    public double getH() {
        return this.h;
    }
    public void setH(double h) {
        this.h = h;
    }


    /**
     * Filled by an instance initializer of an anonymous subclass when the class loads. Ids run 0
     * to 24 in insertion order, so each entry's id equals its list index. Inserting a row out of
     * order would break that match.
     */
    public static final ArrayList<Fragment5StaticValue> list = new ArrayList<Fragment5StaticValue>() {{
        // The placeholder carries r 7 and h 50, the same values as entry 1.
        add(new Fragment5StaticValue(0,"انتخاب کنید", "",7,50));

        add(new Fragment5StaticValue(1,"دیوارهای باربر", "دیوارهای برشی بتن آرمه ویژه",7,50 ));
        add(new Fragment5StaticValue(2,"دیوارهای باربر", "دیوارهای برشی بتن آرمه متوسط",6,50 ));
        add(new Fragment5StaticValue(3,"دیوارهای باربر", "دیوارهای برشی بتن آرمه معمولی",5,30 ));
        add(new Fragment5StaticValue(4,"دیوارهای باربر", "دیوارهای برشی با مصالح بنایی مسلح",4,15));

        add(new Fragment5StaticValue(5,"قاب ساختمانی ساده", "دیوارهای برشی بتن آرمه ویژه",8,50 ));
        add(new Fragment5StaticValue(6,"قاب ساختمانی ساده", "دیوارهای برشی بتن آرمه متوسط",7,50 ));
        add(new Fragment5StaticValue(7,"قاب ساختمانی ساده", "دیوارهای برشی بتن آرمه معمولی",5,30));
        add(new Fragment5StaticValue(8,"قاب ساختمانی ساده", "دیوارهای برشی با مصالح بنایی مسلح",4,15));

        add(new Fragment5StaticValue(9,"قاب ساختمانی ساده", "مهاربندی برون محور فولادی",7.0,50.0));
        add(new Fragment5StaticValue(10,"قاب ساختمانی ساده", "مهاربندی هم محور فولادی",6.0,50.0));

        add(new Fragment5StaticValue(11,"قاب خمشی", "قاب خمشی بتن آرمه ویژه",10.0,150.0));
        add(new Fragment5StaticValue(12,"قاب خمشی", "قاب خمشی بتن آرمه متوسط",7.0,50.0));
        // The ordinary moment frames, ids 13 and 16, are the only entries with h 0.
        add(new Fragment5StaticValue(13,"قاب خمشی", "قاب خمشی بتن آرمه معمولی",4.0,0.0));

        add(new Fragment5StaticValue(14,"قاب خمشی", "قاب خمشی فولادی ویژه",10.0,150.0));
        add(new Fragment5StaticValue(15,"قاب خمشی", "قاب خمشی فولادی متوسط",7.0,50.0));
        add(new Fragment5StaticValue(16,"قاب خمشی", "قاب خمشی فولادی معمولی",5.0,0.0));

        add(new Fragment5StaticValue(17,"دوگانه یا ترکیبی", "قاب خمشی ویژه فولادی  + دیوارهای برشی بتن آرمه ویژه",11.0,200.0));
        add(new Fragment5StaticValue(18,"دوگانه یا ترکیبی", "قاب خمشی ویژه بتنی + دیوارهای برشی بتن آرمه ویژه",11.0,200.0));
        add(new Fragment5StaticValue(19,"دوگانه یا ترکیبی", "قاب خمشی بتنی متوسط + دیوارهای برشی بتن آرمه متوسط",8.0,70.0));
        add(new Fragment5StaticValue(20,"دوگانه یا ترکیبی", "قاب خمشی فولادی متوسط  + دیوارهای برشی بتن آرمه متوسط",8.0,70.0));

        add(new Fragment5StaticValue(21,"دوگانه یا ترکیبی", "قاب خمشی فولادی ویژه + مهاربندی برون محور فولادی",10.0,150.0));
        add(new Fragment5StaticValue(22,"دوگانه یا ترکیبی", "قاب خمشی فولادی ویژه + مهاربندی هم محور فولادی",9.0,150.0));
        add(new Fragment5StaticValue(23,"دوگانه یا ترکیبی", "قاب خمشی فولادی متوسط + مهاربندی برون محور فولادی",7.0,70.0));
        add(new Fragment5StaticValue(24,"دوگانه یا ترکیبی", "قاب خمشی فولادی متوسط + مهاربندی هم محور فولادی",7.0,70.0));
    }};

    @Override
    public String toString() {
        // Type and name are separated by three spaces and a newline, so entry 3 renders as its
        // type on one line and its name on the next.
        return this.systemType +"   \n"+ this.systemName;
    }
}
