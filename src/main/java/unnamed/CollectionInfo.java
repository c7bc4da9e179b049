package unnamed;

public final class CollectionInfo {
   public final int columnCount;
   public final int rowCount;


   /**
    * The arguments are row count then column count, the reverse of the field declaration order.
    */
   public CollectionInfo(int rowCount, int columnCount) {
	  this.rowCount = rowCount;
	  this.columnCount = columnCount;
   }

   @Override
   public final boolean equals(Object o) {
	  if(this == o) {
		 return true;
	  } else if(!(o instanceof CollectionInfo)) {
		 return false;
	  } else {
		 CollectionInfo other = (CollectionInfo)o;
		 if(this.rowCount != other.rowCount) {
			return false;
		 } else {
			return this.columnCount == other.columnCount;
		 }
	  }
   }

   @Override
   public final int hashCode() {
	  int rowHash = Integer.hashCode(this.rowCount);
	  // For example, 2 rows and 3 columns hash to 2 * 31 + 3 = 65, which is consistent with
	  // equals.
	  return rowHash * 31 + Integer.hashCode(this.columnCount);
   }

   @Override
   public final String toString() {
	  StringBuilder builder = new StringBuilder();
	  builder.append("CollectionInfo(rowCount=");
	  builder.append(this.rowCount);
	  builder.append(", columnCount=");
	  builder.append(this.columnCount);
	  builder.append(')');
	  return builder.toString();
   }
}
