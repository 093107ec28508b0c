/*
 * Names long colour tokens for the ThemeValues palette entries, each read once when the class
 * initializes. Some tokens copy another token of this class instead of reading the palette
 * directly.
 */
package unnamed;

/**
 * Color values taken from the palette in {@link ThemeValues}; some entries alias
 * earlier entries of this class.
 */
public abstract class ThemeTokens {
    public static final long tokenA = ThemeValues.themeO;
    public static final long tokenB = ThemeValues.themeC;
    public static final long tokenC = ThemeValues.themeD;
    public static final long tokenD = ThemeValues.themeM;
    public static final long tokenE = ThemeValues.themeX;
    public static final long tokenF = ThemeValues.themeH;
    public static final long tokenG = ThemeValues.themeF;
    public static final long tokenH = ThemeValues.themeB;
    public static final long tokenI = ThemeValues.themeA;
    public static final long tokenJ = ThemeValues.themeU;
    public static final long tokenK = ThemeValues.themeT;
    /**
     * Alias chains: each copy must stay below the field it reads, because Java rejects a forward
     * reference by simple name in a static initializer.
     */
    public static final long tokenL = tokenK;
    public static final long tokenM = ThemeValues.themeV;
    public static final long tokenN = ThemeValues.themeUpperA;
    public static final long tokenO = ThemeValues.themeZ;
    /**
     * tokenP repeats tokenO, so both hold themeZ.
     */
    public static final long tokenP = tokenO;
    public static final long tokenQ = ThemeValues.themeUpperB;
    /**
     * tokenR repeats tokenG, so it holds themeF.
     */
    public static final long tokenR = tokenG;
    public static final long tokenS = ThemeValues.themeP;
    public static final long tokenT = ThemeValues.themeUpperG;
    public static final long tokenU = ThemeValues.themeUpperF;
    /**
     * tokenV repeats tokenU, so both hold themeUpperF.
     */
    public static final long tokenV = tokenU;
    public static final long tokenW = ThemeValues.themeUpperH;
    public static final long tokenX = ThemeValues.themeQ;
    public static final long tokenY = ThemeValues.themeR;
    public static final long tokenZ = ThemeValues.themeW;
    public static final long tokenAA = ThemeValues.themeY;
    /**
     * tokenAB repeats tokenAA, so both hold themeY.
     */
    public static final long tokenAB = tokenAA;
    /**
     * tokenAC repeats tokenE, so it holds themeX.
     */
    public static final long tokenAC = tokenE;
    public static final long tokenAD = ThemeValues.themeE;
    public static final long tokenAE = ThemeValues.themeUpperC;
    public static final long tokenAF = ThemeValues.themeUpperE;
    /**
     * tokenAG repeats tokenAF, so both hold themeUpperE.
     */
    public static final long tokenAG = tokenAF;
    public static final long tokenAH = ThemeValues.themeUpperD;
    /**
     * Two-step chain: tokenAJ reads tokenAI, which reads tokenA, so all three hold themeO.
     */
    public static final long tokenAI = tokenA;
    public static final long tokenAJ = tokenAI;
    public static final long tokenAK = ThemeValues.themeL;
    public static final long tokenAL = ThemeValues.themeK;
    public static final long tokenAM = ThemeValues.themeJ;
    public static final long tokenAN = ThemeValues.themeN;
    public static final long tokenAO = ThemeValues.themeG;
    public static final long tokenAP = ThemeValues.themeI;
    public static final long tokenAQ = ThemeValues.themeS;
    public static final long tokenAR = ThemeValues.themeUpperI;
    public static final long tokenAS = ThemeValues.themeUpperK;
    /**
     * tokenAT repeats tokenAS, so both hold themeUpperK.
     */
    public static final long tokenAT = tokenAS;
    public static final long tokenAU = ThemeValues.themeUpperJ;
}
