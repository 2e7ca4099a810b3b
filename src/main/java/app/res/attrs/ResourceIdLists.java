/*
 * Constant tables of attribute resource IDs in styleable form: an array is passed whole to
 * obtainStyledAttributes, and each value comes back from the TypedArray at the same index its ID
 * holds here. Every array is in ascending order, as that call requires, and many IDs recur across
 * arrays at different positions, so an index only means something with its own array. Inserting,
 * removing or moving an entry shifts every later index for code that reads by position.
 */
package app.res.attrs;

/**
 * Styleable attribute id arrays.
 */
public abstract class ResourceIdLists
{
    /**
     * 24 entries; its first five IDs open ATTRS_CARD in the same order, and 2130904070 and
     * 2130904078 sit at indices 21 and 22 here but at 0 and 1 in ATTRS_PADDING.
     */
    public static final int[] ATTRS_GENERAL =
        {
            16843039,
            16843040,
            16843840,
            2130903130,
            2130903155,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903161,
            2130903162,
            2130903163,
            2130903164,
            2130903597,
            2130903819,
            2130903820,
            2130903821,
            2130903969,
            2130903971,
            2130903972,
            2130903976,
            2130904070,
            2130904078,
            2130904083
        };

    /**
     * Eleven consecutive IDs, so index i holds 2130903213 plus i and valid indices run 0 to 10.
     */
    public static final int[] ATTRS_SIZE_RANGE =
        {
            2130903213,
            2130903214,
            2130903215,
            2130903216,
            2130903217,
            2130903218,
            2130903219,
            2130903220,
            2130903221,
            2130903222,
            2130903223
        };

    /**
     * 42 entries, second only to ATTRS_PREFERENCE; its first ID, 16842804, also opens ATTRS_CHECK.
     */
    public static final int[] ATTRS_LAYOUT =
        {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903233,
            2130903234,
            2130903238,
            2130903239,
            2130903242,
            2130903243,
            2130903244,
            2130903246,
            2130903247,
            2130903248,
            2130903249,
            2130903250,
            2130903251,
            2130903252,
            2130903257,
            2130903258,
            2130903259,
            2130903261,
            2130903277,
            2130903278,
            2130903279,
            2130903280,
            2130903281,
            2130903282,
            2130903283,
            2130903495,
            2130903609,
            2130903623,
            2130903628,
            2130904045,
            2130904070,
            2130904078,
            2130904088,
            2130904252,
            2130904267
        };

    public static final int[] ATTRS_ANIMATION =
        {
            2130903273,
            2130903276
        };

    /**
     * Index 1 holds the sole ID of ATTRS_ICON.
     */
    public static final int[] ATTRS_MENU =
        {
            2130903274,
            2130903851,
            2130904068
        };

    public static final int[] ATTRS_BUTTON =
        {
            2130903153,
            2130903154
        };

    /**
     * The same ID as ATTRS_BUTTON index 0, so either array reads that attribute at index 0.
     */
    public static final int[] ATTRS_SINGLE =
        {
            2130903153
        };

    public static final int[] ATTRS_TEXT =
        {
            16843017,
            16843264,
            2130903592
        };

    public static final int[] ATTRS_VIEW =
        {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903130,
            2130903131,
            2130903392,
            2130903477,
            2130903622,
            2130903624,
            2130903625,
            2130903626,
            2130903629,
            2130903630,
            2130904045,
            2130904070,
            2130904078,
            2130904145,
            2130904146,
            2130904313
        };

    /**
     * Starts with 16842766, which is also the first entry of ATTRS_PREFERENCE.
     */
    public static final int[] ATTRS_TOOLBAR =
        {
            16842766,
            2130903231,
            2130904067,
            2130904103
        };

    /**
     * The same pair ends ATTRS_CARD and ATTRS_DIALOG, at indices 6 and 7 in the first and 8 and 9
     * in the second.
     */
    public static final int[] ATTRS_PADDING =
        {
            2130904070,
            2130904078
        };

    public static final int[] ATTRS_COLOR =
        {
            16843958,
            16844159,
            2130903775
        };

    public static final int[] ATTRS_FONT =
        {
            2130903794,
            2130903796,
            2130903946,
            2130904154,
            2130904299
        };

    public static final int[] ATTRS_ICON =
        {
            2130903851
        };

    public static final int[] ATTRS_SHAPE =
        {
            2130903160
        };

    /**
     * Ten IDs from 2130903387 with 2130903392 left out, which appears in ATTRS_VIEW instead, so
     * indices 0 to 4 are the value minus 2130903387 and later ones one less: 2130903393 is index
     * 5.
     */
    public static final int[] ATTRS_GRID =
        {
            2130903387,
            2130903388,
            2130903389,
            2130903390,
            2130903391,
            2130903393,
            2130903394,
            2130903395,
            2130903396,
            2130903397
        };

    public static final int[] ATTRS_CARD =
        {
            16843039,
            16843040,
            16843840,
            2130903130,
            2130903155,
            2130903386,
            2130904070,
            2130904078
        };

    /**
     * 2130903130, 2130903131 and 2130903477 also sit in ATTRS_VIEW, at indices 6, 7 and 9 there
     * but 4, 5 and 6 here.
     */
    public static final int[] ATTRS_DIALOG =
        {
            16843039,
            2130903076,
            2130903103,
            2130903127,
            2130903130,
            2130903131,
            2130903477,
            2130903871,
            2130904070,
            2130904078
        };

    public static final int[] ATTRS_SEEKBAR =
        {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903579,
            2130903588,
            2130904207,
            2130904262
        };

    public static final int[] ATTRS_SWITCH =
        {
            2130904257
        };

    /**
     * 74 entries, the largest table; like the others it must stay ascending, so a new ID goes at
     * its sorted place and shifts every index after it.
     */
    public static final int[] ATTRS_PREFERENCE =
        {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130903176,
            2130903177,
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903182,
            2130903183,
            2130903184,
            2130903185,
            2130903186,
            2130903398,
            2130903399,
            2130903400,
            2130903401,
            2130903402,
            2130903403,
            2130903406,
            2130903407,
            2130903485,
            2130903486,
            2130903487,
            2130903488,
            2130903489,
            2130903490,
            2130903491,
            2130903492,
            2130903499,
            2130903500,
            2130903501,
            2130903502,
            2130903503,
            2130903504,
            2130903506,
            2130903507,
            2130903510,
            2130903604,
            2130903605,
            2130903606,
            2130903607,
            2130903613,
            2130903614,
            2130903615,
            2130903616,
            2130903980,
            2130903981,
            2130903982,
            2130903983,
            2130903984,
            2130903995,
            2130903996,
            2130903997,
            2130904015,
            2130904016,
            2130904017,
            2130904070,
            2130904078,
            2130904126,
            2130904127,
            2130904128,
            2130904129,
            2130904130,
            2130904131,
            2130904132,
            2130904158,
            2130904159,
            2130904160
        };

    public static final int[] ATTRS_CHECK =
        {
            16842804,
            2130903493,
            2130903494
        };
}
