/*
 * Holds a fixed catalogue of named places, each paired with an integer danger level from 1 to 4,
 * plus a separate list of named danger levels and a list of four float factors. All three lists
 * are static and are filled once when the class is first used, in the order the fields are
 * declared. Callers read the place and level lists through getList and getListDangr, which return
 * the shared lists themselves. Any add, remove or setter call on an entry is therefore seen by
 * every later caller. Each entry renders as its name only through toString, so a list of entries
 * can be shown directly as text.
 */
package classes;

import java.util.ArrayList;

/**
 * One instance is one named entry with its level. The same type serves both the place list and the
 * danger-level list, so the name field holds either a place name or a level label.
 */
public class Cities {
    /**
     * Four ascending factors, 0.2 to 0.35 in steps of 0.05. Double-brace initialization builds an
     * anonymous ArrayList subclass whose instance initializer adds them. The list is public,
     * static and mutable, so its contents are whatever the program last left there; nothing in
     * this class reads it.
     */
    public static ArrayList<Float> values=new ArrayList<Float>(){{
        add(0.2f);
        add(0.25f);
        add(0.3f);
        add(0.35f);
    }};
    /**
     * Display text of the entry. toString returns it unchanged, including null if the constructor
     * or setter was given null.
     */
    String cityName;
    /**
     * Every entry defined in this class uses a level from 1 to 4. setDangerValue and the
     * constructor accept any int without checking that range.
     */
    int dangerValue;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDangerValue() {
        return dangerValue;
    }

    /**
     * Changes the entry in place. The static lists hold these very instances, so setting a value
     * on an entry obtained from getList changes it for all other code using that list.
     */
    public void setDangerValue(int dangerValue) {
        this.dangerValue = dangerValue;
    }

    /**
     * Stores both arguments as given, with no validation. Every list entry below is built through
     * this constructor.
     */
    public Cities(String cityName, int dangerValue) {
        this.cityName = cityName;
        this.dangerValue = dangerValue;
    }

    /**
     * Returns the static place list itself, not a copy. The list is fully populated before this
     * body can run, because static fields are initialized when the class is first used.
     */
    public static ArrayList<Cities> getList(){

        return city;
    }
    /**
     * Returns the shared danger-level list itself, so callers that reorder or edit it affect each
     * other.
     */
    public static ArrayList<Cities> getListDangr(){

        return danger;
    }

    /**
     * Five entries: a leading entry with the same name as the first entry of the place list, then
     * one entry for each of levels 1, 2, 3 and 4 in ascending order. The leading entry also
     * carries level 1, so getDangerValue on index 0 gives the same result as index 1. A caller
     * that must tell them apart has to check the index, not the value.
     */
    public static ArrayList<Cities> danger=new ArrayList<Cities>(){{
        add(new Cities("انتخاب کنید",1));
        add(new Cities("منطقه با خطر نسبی کم",1));
        add(new Cities("منطقه با خطر نسبی متوسط",2));
        add(new Cities("منطقه با خطر نسبی زیاد",3));
        add(new Cities("منطقه با خطر نسبی خیلی زیاد",4));
    }};
    /**
     * Package-private, so outside the package it is reachable only through getList. Entries keep
     * the order in which they are added, and a position in this list identifies exactly one entry.
     */
    static ArrayList<Cities> city=new ArrayList<Cities>(){{
        // Same name and level as the first entry of the danger list, so a selection left at index
        // 0 reports level 1, the lowest level.
        add(new Cities("انتخاب کنید",1));
// Each following entry pairs a place name with its level. For example, this is index 1, so
// getList().get(1).getDangerValue() returns 1.
add(new Cities("آبادان",1));
add(new Cities("آبدانان",2));
add(new Cities("آباده",3));
add(new Cities("آب بر",4));
add(new Cities("آب گرم (آوج)",3));
add(new Cities("آبیک",4));
add(new Cities("آذرشهر",3));
add(new Cities("آران",3));
add(new Cities("آستارا",3));
add(new Cities("آستانه / سمنان",3));
add(new Cities("آستانه / گیلان",3));
add(new Cities("آستانه / مرکزی",2));
add(new Cities("آشتیان",3));
add(new Cities("آشخانه",3));
add(new Cities("آغاجاری",3));
add(new Cities("آق قلعه",3));
add(new Cities("آلاشت",3));
add(new Cities("آمل",3));
add(new Cities("آوج",3));
add(new Cities("ابهر",3));
add(new Cities("ابرکوه",2));
add(new Cities("ابیانه",3));
add(new Cities("اراک",2));
add(new Cities("ارجمند",4));
add(new Cities("ارسنجان",2));
add(new Cities("اردبیل",3));
add(new Cities("اردستان",3));
add(new Cities("اردکان",2));
add(new Cities("اردل",4));
add(new Cities("ارومیه",2));
add(new Cities("اروندکنار",1));
add(new Cities("ازنا",4));
add(new Cities("استهبان",3));
add(new Cities("اسد آباد",3));
add(new Cities("اسفراین",3));
add(new Cities("اسلام آباد غرب",3));
add(new Cities("اشنویه",3));
add(new Cities("اشتهارد",4));
add(new Cities("اصفهان",2));
add(new Cities("اصلاندوز",3));
add(new Cities("اقلید",3));
add(new Cities("الشتر",3));
add(new Cities("الیگودرز",3));
add(new Cities("امیر آباد",3));
add(new Cities("امیدیه",2));
add(new Cities("انار",3));
add(new Cities("انارک",2));
add(new Cities("اندیمشک",3));
add(new Cities("اهر",3));
add(new Cities("اهرم",2));
add(new Cities("اهواز",2));
add(new Cities("ایذه",3));
add(new Cities("ایرانشهر",3));
add(new Cities("ایلام",2));
add(new Cities("ایوان",2));
add(new Cities("ایوانکی",3));
add(new Cities("بابل",3));
add(new Cities("بابلسر",3));
add(new Cities("باجگیران",3));
add(new Cities("بادرود",2));
add(new Cities("باغملک",3));
add(new Cities("بافت",3));
add(new Cities("بافق",3));
add(new Cities("بانه",3));
add(new Cities("بجستان",3));
add(new Cities("بجنورد",3));
add(new Cities("بردسکن",3));
add(new Cities("بردسیر",3));
add(new Cities("برازجان",3));
add(new Cities("بروجرد",4));
add(new Cities("بروجن",3));
add(new Cities("بزمان",2));
add(new Cities("بستان",2));
add(new Cities("بستان آباد",4));
add(new Cities("بستک",3));
add(new Cities("بسطام",3));
add(new Cities("بشروئه",3));
add(new Cities("بلده",3));
add(new Cities("بلداجی",3));
add(new Cities("بم",3));
add(new Cities("بمپور",2));
add(new Cities("بوکان",3));
add(new Cities("بناب",3));
add(new Cities("بندر امام خمینی",1));
add(new Cities("بندر انزلی",3));
add(new Cities("بندر ترکمن",3));
add(new Cities("بندر خمیر",3));
add(new Cities("بندر دیر",3));
add(new Cities("بندر دیلم",2));
add(new Cities("بندر طاهری",3));
add(new Cities("بندر عباس",3));
add(new Cities("بندر عسلویه",3));
add(new Cities("بندر گز",3));
add(new Cities("بندر گناوه",2));
add(new Cities("بندر لنگه",3));
add(new Cities("بندر ماهشهر",1));
add(new Cities("بندر مقام",3));
add(new Cities("بوئین زهرا",4));
add(new Cities("بوشهر",2));
add(new Cities("بومهن",4));
add(new Cities("بهاباد",3));
add(new Cities("بهبهان",3));
add(new Cities("بهرستان",3));
add(new Cities("بهشهر",3));
add(new Cities("بیارجمند",2));
add(new Cities("بیجار",2));
add(new Cities("بیرجند",3));
add(new Cities("بیستون",3));
add(new Cities("بیله سوار",3));
add(new Cities("پارس آباد",3));
add(new Cities("پاوه",3));
add(new Cities("پل دختر",2));
add(new Cities("پلدشت",3));
add(new Cities("پل سفید",3));
add(new Cities("پلور",4));
add(new Cities("پیرانشهر",3));
add(new Cities("پیشوا",3));
add(new Cities("تاکستان",3));
add(new Cities("تالش",3));
add(new Cities("تایباد",3));
add(new Cities("تبریز",4));
add(new Cities("تربت جام",3));
add(new Cities("تربت حیدریه",3));
add(new Cities("ترود",3));
add(new Cities("تسوج",4));
add(new Cities("تفت",2));
add(new Cities("تفرش",3));
add(new Cities("تکاب",2));
add(new Cities("تنکابن",3));
add(new Cities("تویسرکان",3));
// A level-4 entry, the top of the range that the danger list labels. Code mapping levels to the
// danger list must allow for 4 as the largest value seen here.
add(new Cities("تهران",4));
add(new Cities("تیران",1));
add(new Cities("جاجرم",3));
add(new Cities("جاسک",3));
add(new Cities("جام",3));
add(new Cities("جالق",3));
add(new Cities("جغتای",3));
add(new Cities("جلفا",3));
add(new Cities("جم",3));
add(new Cities("جندق",3));
add(new Cities("جوانرود",3));
add(new Cities("جهرم",3));
add(new Cities("جیرفت",3));
add(new Cities("جیرنده",4));
add(new Cities("چابکسر",3));
add(new Cities("چادگان",3));
add(new Cities("چالوس",3));
add(new Cities("چابهار",3));
add(new Cities("چارک",3));
add(new Cities("چمن بید",3));
add(new Cities("چرمهین",3));
add(new Cities("چناران",3));
add(new Cities("حاجی آباد",3));
add(new Cities("حسن آباد",3));
add(new Cities("حسن کیف",3));
add(new Cities("حمیدیه",2));
add(new Cities("خارک",2));
add(new Cities("خاش",3));
add(new Cities("خاوران",3));
add(new Cities("خرامه",3));
add(new Cities("خرم آباد",3));
add(new Cities("خرم دره",3));
add(new Cities("خرمشهر",1));
add(new Cities("خضری",4));
add(new Cities("خلخال",3));
add(new Cities("خمین",2));
add(new Cities("خنج",3));
add(new Cities("خنداب",2));
add(new Cities("خواف",3));
add(new Cities("خوانسار",2));
add(new Cities("خور",2));
// This name appears twice in a row with the same level. A search by name finds the first one, and
// the list holds one more entry than there are distinct names here.
add(new Cities("خور",2));
add(new Cities("خورموج",2));
add(new Cities("خوسف",2));
add(new Cities("خوی",3));
add(new Cities("داراب",3));
add(new Cities("داران",3));
add(new Cities("دالکی",3));
add(new Cities("دامغان",3));
add(new Cities("درگز",3));
add(new Cities("درود",4));
add(new Cities("درونه",3));
add(new Cities("دره شهر",2));
add(new Cities("دزفول",3));
add(new Cities("دشت بیاض",4));
add(new Cities("دشت عباس",2));
add(new Cities("دلوار",2));
add(new Cities("دلیجان",3));
add(new Cities("دماوند",4));
add(new Cities("دوگنبدان",3));
add(new Cities("ده بید",3));
add(new Cities("دهاقان",3));
add(new Cities("دهدز",3));
add(new Cities("دهشیر",3));
add(new Cities("دهک",3));
add(new Cities("دهلران",2));
add(new Cities("دیزین",4));
add(new Cities("دیلمان",3));
add(new Cities("دیواندره",2));
add(new Cities("دیهوک",4));
add(new Cities("رامسر",3));
add(new Cities("رامشیر",2));
add(new Cities("رامیان",3));
add(new Cities("راور",3));
add(new Cities("رامهرمز",3));
add(new Cities("راین",3));
add(new Cities("رباط",4));
add(new Cities("رباط پشت بادام",3));
add(new Cities("رباط کریم",4));
add(new Cities("رزن",3));
add(new Cities("رضوانشهر",3));
add(new Cities("رشت",3));
add(new Cities("رشتخوار",3));
add(new Cities("رفسنجان",3));
add(new Cities("روانسر",3));
add(new Cities("رودان",3));
add(new Cities("رودبار",4));
add(new Cities("رودسر",3));
add(new Cities("رودهن",4));
add(new Cities("ری",4));
add(new Cities("ریز",3));
add(new Cities("زابل",3));
add(new Cities("زابلی",3));
add(new Cities("زاهدان",3));
add(new Cities("زرند",3));
add(new Cities("زرقان",3));
add(new Cities("زفره",3));
add(new Cities("زنجان",3));
add(new Cities("زنوز",3));
add(new Cities("زواره",2));
add(new Cities("زهک",3));
add(new Cities("ساری",3));
add(new Cities("ساغند",3));
add(new Cities("سامان",3));
add(new Cities("سبزآباد",3));
add(new Cities("ساوه",3));
add(new Cities("سبزوار",3));
add(new Cities("سپیدان(اردکان))",3));
add(new Cities("سده",3));
add(new Cities("سراب",3));
add(new Cities("سراوان",3));
add(new Cities("سرایان",4));
add(new Cities("سرباز",3));
add(new Cities("سربندان",4));
add(new Cities("سربندر",1));
add(new Cities("سربیشه",3));
add(new Cities("سراب نیلوفر",3));
add(new Cities("سرپل ذهاب",3));
add(new Cities("سرچشمه",3));
add(new Cities("سرخون",3));
add(new Cities("سرخه",3));
add(new Cities("سردشت",3));
add(new Cities("سرخس",3));
add(new Cities("سرعین",3));
add(new Cities("سرو",2));
add(new Cities("سعادت شهر",2));
add(new Cities("سقز",3));
add(new Cities("سلطان آباد",3));
add(new Cities("سلطانیه",3));
add(new Cities("سلفچگان",3));
add(new Cities("سلماس",4));
add(new Cities("سمنان",3));
add(new Cities("سمیرم",3));
add(new Cities("سنقر",3));
add(new Cities("سنگان",3));
add(new Cities("سنندج",3));
add(new Cities("سوسنگرد",2));
add(new Cities("سیب سوران",3));
add(new Cities("سوریان",3));
add(new Cities("سولقان",4));
add(new Cities("سومار",2));
add(new Cities("سیاهکل",3));
add(new Cities("سیرجان",2));
add(new Cities("سیرچ",4));
add(new Cities("سی سخت",3));
add(new Cities("سیه چشمه",3));
add(new Cities("شادگان",1));
add(new Cities("شازند",3));
add(new Cities("شاندیز",3));
add(new Cities("شاهرخت",4));
add(new Cities("شاهرود",3));
add(new Cities("شاهین دژ",2));
add(new Cities("شاهین شهر",2));
add(new Cities("شبانکاره",2));
add(new Cities("شبستر",4));
add(new Cities("شرفخانه",4));
add(new Cities("شلمزار",3));
add(new Cities("شوش",2));
add(new Cities("شوشتر",3));
add(new Cities("شهداد",4));
add(new Cities("شهر بابک",3));
add(new Cities("شهر جدید پرند",3));
add(new Cities("شهر رضا",3));
add(new Cities("شهرکرد",3));
add(new Cities("شهریار",4));
add(new Cities("شهمیرزاد",4));
add(new Cities("شیراز",3));
add(new Cities("شیروان",4));
add(new Cities("صائین",3));
add(new Cities("صالح آباد",3));
add(new Cities("صحنه",4));
add(new Cities("صوفیان",4));
add(new Cities("طاهری",3));
add(new Cities("طالقان",4));
add(new Cities("طبس",4));
add(new Cities("طزره",3));
add(new Cities("طرود",3));
add(new Cities("عباس آباد",3));
add(new Cities("عجب شیر",2));
add(new Cities("عسلویه",3));
add(new Cities("عقداء",3));
add(new Cities("علمده",3));
add(new Cities("علویجه",2));
add(new Cities("علی آباد (گرگان)",3));
add(new Cities("فارسان",4));
add(new Cities("فاروج",4));
add(new Cities("فامنین",2));
add(new Cities("فراشبند",3));
add(new Cities("فردوس",4));
add(new Cities("فرمهین",2));
add(new Cities("فرومد",3));
add(new Cities("فریدون شهر",3));
add(new Cities("فریدون کنار",3));
add(new Cities("فریمان",3));
add(new Cities("فنوج",3));
add(new Cities("فسا",3));
add(new Cities("فشم",4));
add(new Cities("فومن",3));
add(new Cities("فیروزآباد",3));
// This entry shares its name with the one just above but carries level 4 instead of 3. A lookup by
// name alone cannot choose between them; only the list position tells them apart.
add(new Cities("فیروزآباد",4));
add(new Cities("فیروزکوه",4));
add(new Cities("فین",3));
add(new Cities("قائم شهر",3));
add(new Cities("قائن",4));
add(new Cities("قادر آباد",2));
add(new Cities("قروه",3));
add(new Cities("قره آغاج",3));
add(new Cities("قره ضیاءالدین",3));
add(new Cities("قزوین",4));
add(new Cities("قطور",4));
add(new Cities("قشم",3));
add(new Cities("قصر شیرین",3));
add(new Cities("قصر قند",3));
add(new Cities("قم",3));
add(new Cities("قمصر",3));
add(new Cities("قوچان",4));
add(new Cities("قیدار",3));
add(new Cities("قیر",3));
add(new Cities("کاخک",4));
add(new Cities("کازرون",3));
add(new Cities("کاشان",3));
add(new Cities("کاشمر",3));
add(new Cities("کامیاران",4));
add(new Cities("کبوترآهنگ",2));
add(new Cities("کرج",4));
add(new Cities("کرمان",3));
add(new Cities("کرمانشاه",3));
add(new Cities("کرند",3));
add(new Cities("کلیبر",3));
add(new Cities("کلیسا کندی",3));
add(new Cities("کلور",4));
add(new Cities("کلاچای",3));
add(new Cities("کلات نادری",3));
add(new Cities("کلاله",3));
add(new Cities("کمیجان",2));
add(new Cities("کنارک",3));
add(new Cities("کنگان",3));
add(new Cities("کنگاور",4));
add(new Cities("کوار",3));
add(new Cities("کوشک نصرت",3));
add(new Cities("کولی",4));
add(new Cities("کوهانی",4));
add(new Cities("کوهبنان",3));
add(new Cities("کوهپایه",3));
add(new Cities("کوهدشت",3));
add(new Cities("کوهرنگ (چلگرد)",4));
add(new Cities("کوهک",3));
add(new Cities("کهک",3));
add(new Cities("کهنوج",3));
add(new Cities("کیانشهر",3));
add(new Cities("کیاسر",3));
add(new Cities("کیش",3));
add(new Cities("کیلان",4));
add(new Cities("گازران",3));
add(new Cities("گاو بندی",3));
add(new Cities("گچسر",4));
add(new Cities("گچساران",3));
add(new Cities("گراش",3));
add(new Cities("گرمخان",3));
add(new Cities("گرگان",3));
add(new Cities("گرمسار",3));
add(new Cities("گرمی",3));
add(new Cities("گلباف",4));
add(new Cities("گلپایگان",2));
add(new Cities("گناباد",3));
add(new Cities("گناوه",2));
add(new Cities("گنبدکاووس",3));
add(new Cities("گندمان",3));
add(new Cities("گواتر",3));
add(new Cities("گیفان",4));
add(new Cities("گیلان غرب",3));
add(new Cities("گیلوان",4));
add(new Cities("گیوی",3));
add(new Cities("لار",3));
add(new Cities("لالی",3));
add(new Cities("لامرد",3));
add(new Cities("لواسان",4));
add(new Cities("لاوان",3));
add(new Cities("لاهرود",3));
add(new Cities("لاهیجان",3));
add(new Cities("لردگان",3));
add(new Cities("مامون",3));
add(new Cities("ماسوله",4));
add(new Cities("ماکو",3));
add(new Cities("ماهشهر",1));
add(new Cities("ماهان",3));
add(new Cities("ماه نشان",3));
add(new Cities("مبارکه",3));
add(new Cities("مجن",3));
add(new Cities("محلات",2));
add(new Cities("محمودآباد",3));
add(new Cities("مرزداران",3));
add(new Cities("مراغه",2));
add(new Cities("مراوه تپه",3));
add(new Cities("مردآباد",4));
add(new Cities("مرزن آباد",3));
add(new Cities("مرند",3));
add(new Cities("مرودشت",3));
add(new Cities("مروست",3));
add(new Cities("مریوان",4));
add(new Cities("مسجدسلیمان",3));
add(new Cities("مشاء",4));
add(new Cities("مشکین شهر",3));
add(new Cities("مشهد",3));
add(new Cities("معلمان",3));
add(new Cities("معلم کلایه",4));
add(new Cities("ملاثانی",2));
add(new Cities("ملایر",3));
add(new Cities("منجیل",4));
add(new Cities("موسیان",2));
add(new Cities("مهاباد",2));
add(new Cities("مهدی شهر",4));
add(new Cities("مهر",3));
add(new Cities("مهران",2));
add(new Cities("مهریز",2));
add(new Cities("میاندوآب",2));
add(new Cities("میانه",4));
add(new Cities("میبد",2));
add(new Cities("میرجاوه",3));
add(new Cities("مینودشت",3));
add(new Cities("میمه",2));
add(new Cities("میامی",3));
add(new Cities("میناب",3));
add(new Cities("نائین",3));
add(new Cities("ناغان",3));
add(new Cities("نایبند",4));
add(new Cities("نجف آباد",2));
add(new Cities("نصرت آباد",3));
add(new Cities("نطنز",3));
add(new Cities("نمین",3));
add(new Cities("نقده",3));
add(new Cities("نکاء",3));
add(new Cities("نوبران",3));
add(new Cities("نوسود",3));
add(new Cities("نوشهر",3));
add(new Cities("نور",3));
add(new Cities("نورآباد (ممسنی)",3));
add(new Cities("نهاوند",4));
add(new Cities("نهبندان",3));
add(new Cities("نیر",3));
add(new Cities("نیریز",3));
add(new Cities("نیشابور",3));
add(new Cities("نیک شهر",3));
add(new Cities("ورامین",3));
add(new Cities("ورزنه",2));
add(new Cities("ورزقان",3));
add(new Cities("هرات",3));
add(new Cities("هریس",3));
add(new Cities("هرسین",3));
add(new Cities("هشتپر",3));
add(new Cities("هشتجین",4));
add(new Cities("هشترود",3));
add(new Cities("هشتگرد",4));
add(new Cities("هفتگل",3));
add(new Cities("همدان",3));
add(new Cities("هندیجان",2));
add(new Cities("هویزه",2));
add(new Cities("یاسوج",3));
// Final entry. Counting the leading entry at index 0, the list holds 490 entries, so
// getList().size() is 490 and valid indexes run from 0 to 489.
add(new Cities("یزد",2));



    }};

    /**
     * Returns only the name, so any list or text view built from these entries shows names without
     * levels. Two entries with equal names, such as the pairs above, render identically.
     */
    @Override
    public String toString() {
        // Returns the field directly, so a null name yields a null result rather than the text
        // "null".
        return cityName;
    }
}
