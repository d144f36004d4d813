/*
 * Holds 188 public int counters, 84 totals and 104 counts, plus an array of twelve CounterUpdater
 * objects, each constructed with this instance. The int fields have no initializers and start at
 * zero. Field initializers run in declaration order during construction, so every updater receives
 * this object while all counters are still zero and before the constructor has returned. Nothing
 * here synchronizes the fields, so any coordination between updaters lies with the updaters.
 */
package app.ads2;

public final class ConfigCounters {
    /**
     * Totals A to F each have four fields: a base plus suffixes 0, 1 and 2.
     */
    public int totalA;
    public int totalA0;
    public int totalA1;
    public int totalA2;
    public int totalB;
    public int totalB0;
    public int totalB1;
    public int totalB2;
    public int totalC;
    public int totalC0;
    public int totalC1;
    public int totalC2;
    public int totalD;
    public int totalD0;
    public int totalD1;
    public int totalD2;
    public int totalE;
    public int totalE0;
    public int totalE1;
    public int totalE2;
    public int totalF;
    public int totalF0;
    public int totalF1;
    public int totalF2;
    /**
     * Totals G to Z stop at suffix 1, giving three fields per letter, unlike the count fields,
     * which have suffix 2 for every letter.
     */
    public int totalG;
    public int totalG0;
    public int totalG1;
    public int totalH;
    public int totalH0;
    public int totalH1;
    public int totalI;
    public int totalI0;
    public int totalI1;
    public int totalJ;
    public int totalJ0;
    public int totalJ1;
    public int totalK;
    public int totalK0;
    public int totalK1;
    public int totalL;
    public int totalL0;
    public int totalL1;
    public int totalM;
    public int totalM0;
    public int totalM1;
    public int totalN;
    public int totalN0;
    public int totalN1;
    public int totalO;
    public int totalO0;
    public int totalO1;
    public int totalP;
    public int totalP0;
    public int totalP1;
    public int totalQ;
    public int totalQ0;
    public int totalQ1;
    public int totalR;
    public int totalR0;
    public int totalR1;
    public int totalS;
    public int totalS0;
    public int totalS1;
    public int totalT;
    public int totalT0;
    public int totalT1;
    public int totalU;
    public int totalU0;
    public int totalU1;
    public int totalV;
    public int totalV0;
    public int totalV1;
    public int totalW;
    public int totalW0;
    public int totalW1;
    public int totalX;
    public int totalX0;
    public int totalX1;
    public int totalY;
    public int totalY0;
    public int totalY1;
    public int totalZ;
    public int totalZ0;
    public int totalZ1;
    /**
     * Counts A to Z all have four fields each, base plus 0, 1 and 2, which makes 104 count fields
     * against 84 totals.
     */
    public int countA;
    public int countA0;
    public int countA1;
    public int countA2;
    public int countB;
    public int countB0;
    public int countB1;
    public int countB2;
    public int countC;
    public int countC0;
    public int countC1;
    public int countC2;
    public int countD;
    public int countD0;
    public int countD1;
    public int countD2;
    public int countE;
    public int countE0;
    public int countE1;
    public int countE2;
    public int countF;
    public int countF0;
    public int countF1;
    public int countF2;
    public int countG;
    public int countG0;
    public int countG1;
    public int countG2;
    public int countH;
    public int countH0;
    public int countH1;
    public int countH2;
    public int countI;
    public int countI0;
    public int countI1;
    public int countI2;
    public int countJ;
    public int countJ0;
    public int countJ1;
    public int countJ2;
    public int countK;
    public int countK0;
    public int countK1;
    public int countK2;
    public int countL;
    public int countL0;
    public int countL1;
    public int countL2;
    public int countM;
    public int countM0;
    public int countM1;
    public int countM2;
    public int countN;
    public int countN0;
    public int countN1;
    public int countN2;
    public int countO;
    public int countO0;
    public int countO1;
    public int countO2;
    public int countP;
    public int countP0;
    public int countP1;
    public int countP2;
    public int countQ;
    public int countQ0;
    public int countQ1;
    public int countQ2;
    public int countR;
    public int countR0;
    public int countR1;
    public int countR2;
    public int countS;
    public int countS0;
    public int countS1;
    public int countS2;
    public int countT;
    public int countT0;
    public int countT1;
    public int countT2;
    public int countU;
    public int countU0;
    public int countU1;
    public int countU2;
    public int countV;
    public int countV0;
    public int countV1;
    public int countV2;
    public int countW;
    public int countW0;
    public int countW1;
    public int countW2;
    public int countX;
    public int countX0;
    public int countX1;
    public int countX2;
    public int countY;
    public int countY0;
    public int countY1;
    public int countY2;
    public int countZ;
    public int countZ0;
    public int countZ1;
    public int countZ2;
    // each updater is bound to this counter set
    public final CounterUpdater[] handlers = {new FirstCounterUpdater(this), new SecondCounterUpdater(this),
            new updaters.ThirdCounterUpdater(this), new monitoring.FourthCounterUpdater(this),
            new FifthCounterUpdater(this), new SixthCounterUpdater(this),
            new tracking.SeventhCounterUpdater(this), new EighthCounterUpdater(this),
            new NinthCounterUpdater(this), new measurement.TenthCounterUpdater(this),
            new EleventhCounterUpdater(this), new reporting.TwelfthCounterUpdater(this)};
}
