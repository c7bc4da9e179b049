/*
 * No-argument callback that selects one entry. It stores id in idState, puts that id's name from
 * names into nameState, and copies the current list from sourceItems into itemsState. The name
 * lookup throws NoSuchElementException when id is not a key of names, and by then idState has
 * already been updated.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemsState implements Function0 {
   public int id;
   public LinkedHashMap names;
   public MutableState idState;
   public MutableState nameState;
   public MutableState sourceItems;
   public MutableState itemsState;

   @Override
   public final Object invoke() {
      int id = this.id;
      LinkedHashMap names = this.names;
      MutableState idState = this.idState;
      MutableState nameState = this.nameState;
      MutableState source = this.sourceItems;
      MutableState itemsState = this.itemsState;
      idState.setValue(id);
      nameState.setValue((String)MapsKt.getOrFailKey(names, id));
      itemsState.setValue((List)source.getValue());
      return Unit.INSTANCE;
   }
}
