/*
 * Value holder for a packed text size. The static helpers read the raw long, and equals, hashCode
 * and toString apply them to packedValue.
 */
package unnamed;

/**
 * Packed text size: bits 32-39 select the unit type, the low 32 bits hold
 * the float value.
 */
public final class TextUnit {

   /**
    * Indexed by the type byte, so bytes 0 to 2 map to the three types and any larger byte makes
    * getType throw ArrayIndexOutOfBoundsException.
    */
   public static final UnitType[] TYPES = {new UnitType(0L), new UnitType(4294967296L), new UnitType(8589934592L)};
   public static final long UNSPECIFIED = TextUnits.pack(0L, Float.NaN);
   public final long packedValue;

   public TextUnit(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean areEqual(long first, long second) {
      return first == second;
   }

   public static final long getType(long packed) {
      return TYPES[(int)((packed & 0xff00000000L) >>> 32)].value;
   }

   public static final float getValue(long packed) {
      return Float.intBitsToFloat((int)(packed & 0xffffffffL));
   }

   /**
    * The three types are 0, 1 and 2 shifted left by 32. For example, type 1 with the value bits of
    * 16.0 formats as 16.0.sp.
    */
   public static String format(long packed) {
      long type = getType(packed);
      if(UnitType.areEqual(type, 0L)) {
         return "Unspecified";
      }
      if(UnitType.areEqual(type, 4294967296L)) {
         return getValue(packed) + ".sp";
      }
      if(UnitType.areEqual(type, 8589934592L)) {
         return getValue(packed) + ".em";
      }
      return "Invalid";
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof TextUnit) {
         long otherValue = ((TextUnit)other).packedValue;
         if(this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return format(this.packedValue);
   }
}
