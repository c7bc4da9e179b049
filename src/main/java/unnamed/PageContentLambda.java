/*
 * A two-argument callback whose branch is fixed by kind. Kind 0 chains lf1 values built from its
 * captured objects and passes them, with a PageContentCapture, to sz0.s. Every other kind lays out
 * a page with a preset list, a slider, a name field, one row per value in itemsState with minus
 * and plus buttons, and two footer buttons. The public fields must be filled by the creator before
 * h runs, and each branch casts them to different types. Each branch runs only when composer.S
 * accepts the changed flags and otherwise calls composer.V. Action objects read back through
 * composer.N are reused unless an input they captured is reported changed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The only behaviour is in h. The captured fields below are read fresh on every call, so changing
 * one affects the next call.
 */
public final class PageContentLambda implements gj0 {
	// Captured values; what each one holds depends on kind.
	public Object nameState;
	/**
	 * Kind 0 casts it to tn2 and gives it to the vl0 and mm2 objects; the default branch casts it
	 * to th1 whose value is an EqualizerSettings or null.
	 */
	public Object resultState;
	/**
	 * Kind 0 casts it to xl2, whose e field keeps the packed value from the previous call; the
	 * default branch casts it to th1 whose Number value is compared with each preset id.
	 */
	public Object indexState;
	/**
	 * Kind 0 casts it to om2, supplying the packed long b and the a value given to dx.w; the
	 * default branch casts it to a LinkedHashMap handed to the preset and slider actions.
	 */
	public Object cache;
	/**
	 * Kind 0 casts it to fh2 for dx.w; the default branch casts it to th1 whose value is the List
	 * of Numbers drawn as rows.
	 */
	public Object itemsState;
	public Object titleState;
	public Object subtitleState;
	public Object enabledState;
	/**
	 * Kind 0 appends it to the lf1 chain; the default branch casts it to SharedPreferences and
	 * gives it only to the save action.
	 */
	public Object prefs;
	public Object labelText;
	public Object context;
	public Object mode;
	public Object summaryText;
	/**
	 * In the default branch, true shows the preset, slider and name section and makes the name
	 * check gate the save button; kind 0 only copies it into PageContentCapture.
	 */
	public boolean expanded;
	public cj0 scope;
	/**
	 * Default branch: each row value may be stepped down only while above -selectedIndex and up
	 * only while below selectedIndex, e.g. 12 allows values from -12 to 12. Kind 0 hands it to
	 * gf.r0 and vl0.
	 */
	public int selectedIndex;
	/**
	 * Default branch: divisor for each row's shown value, e.g. 15 with totalCount 10 shows 1.5;
	 * since the division is in float, 0 yields Infinity or NaN rather than an exception.
	 */
	public int totalCount;
	/**
	 * 0 selects the first branch of h; any other value selects the second.
	 */
	public final int kind;
	public PageContentLambda(int kind) {
		this.kind = kind;
	}
	@Override
	public final Object h(Object arg0, Object arg1) {
		int kind = this.kind;
		ks2 unit = ks2.a;
		// ks.a is compared with every object read from composer.N; a match forces that object to
		// be built and stored through k0.
		n62 alignment = ks.a;
		if1 modifier = if1.a;
		switch (kind) {
			case 0:
				{
					s51 nameState = (s51)this.nameState;
					tn2 resultState = (tn2)this.resultState;
					xl2 indexState = (xl2)this.indexState;
					om2 cache = (om2)this.cache;
					long packedRange = cache.b;
					fh2 itemsState = (fh2)this.itemsState;
					lf1 titleState = (lf1)this.titleState;
					lf1 subtitleState = (lf1)this.subtitleState;
					lf1 enabledState = (lf1)this.enabledState;
					lf1 prefs = (lf1)this.prefs;
					wj labelText = (wj)this.labelText;
					gm2 context = (gm2)this.context;
					boolean expanded = this.expanded;
					cj0 scope = this.scope;
					z80 mode = (z80)this.mode;
					ez summaryText = (ez)this.summaryText;
					zj0 composer = (zj0)arg0;
					int changed = (Integer)arg1;
					// Bit 0 of changed is the first argument; the second is false only when the
					// low two bits equal 2. When S returns false nothing is emitted and composer.V
					// is called.
					if (composer.S(changed & 1, (changed & 3) != 2)) {
						lf1 sized = dd2.e(modifier, ((u20)nameState.g.getValue()).d, 0.0F, 2);
						gf.r0(this.selectedIndex, this.totalCount);
						// The vl0 element is added only when the pair differs from (1,
						// Integer.MAX_VALUE), so that pair leaves sized unchanged.
						if (this.selectedIndex != 1 || this.totalCount != Integer.MAX_VALUE) {
							vl0 selectionModifier = new vl0();
							selectionModifier.a = resultState;
							selectionModifier.b = this.selectedIndex;
							selectionModifier.c = this.totalCount;
							// The fence keeps the field stores ahead of any later store that
							// publishes the object; every construction below repeats this pattern.
							VarHandle.storeStoreFence();
							sized = sized.d(selectionModifier);
						}
						boolean stateChanged = composer.h(nameState);
						Object remembered = composer.N();
						// The MultiTask wrapping nameState is rebuilt only when composer.h reports
						// nameState changed or the slot still holds the ks.a marker; otherwise the
						// stored object becomes the action.
						if (stateChanged || remembered == alignment) {
							MultiTask task = new MultiTask(5);
							remembered = task;
							task.payload = nameState;
							VarHandle.storeStoreFence();
							composer.k0(remembered);
						}
						ri0 action = (ri0)remembered;
						gp1 orientation = (gp1)indexState.f.getValue();
						int idValue = ln2.c;
						// Compare the high and low 32 bits of the packed value separately.
						int index = (int)(packedRange >> 32);
						long lastValue = indexState.e;
						// Example: previous 0x0000000500000003 and new 0x0000000500000007 share
						// the high half 5, so index becomes the low half 7; if both halves
						// matched, ln2.g of the packed value is used instead.
						if (index == (int)(lastValue >> 32)) {
							index = (int)(packedRange & 0xffffffffL);
							if (index == (int)(lastValue & 0xffffffffL)) {
								index = ln2.g(packedRange);
							}
						}
						// Stored only after the comparison so the next call compares against this
						// value; storing earlier would make both halves always match.
						indexState.e = packedRange;
						cq2 transformed = dx.w(itemsState, cache.a);
						int ordinal = orientation.ordinal();
						lf1 orientationModifier;
						// Ordinal 0 builds an lu2 and ordinal 1 a vn0, both given indexState,
						// index, the dx.w result and the action.
						if (ordinal != 0) {
							if (ordinal != 1) {
								md.o();
								return null;
							} else {
								vn0 column = new vn0();
								orientationModifier = column;
								column.a = indexState;
								column.b = index;
								column.c = transformed;
								column.d = action;
								VarHandle.storeStoreFence();
							}
						} else {
							lu2 row = new lu2();
							orientationModifier = row;
							row.a = indexState;
							row.b = index;
							row.c = transformed;
							row.d = action;
							VarHandle.storeStoreFence();
						}
						// The order of d calls fixes the element order: the gf.B wrapper of sized,
						// orientation, title, subtitle, then result, enabled, prefs and label.
						lf1 withLayout = gf.B(sized).d(orientationModifier).d(titleState).d(subtitleState);
						mm2 resultModifier = new mm2();
						resultModifier.a = resultState;
						VarHandle.storeStoreFence();
						lf1 withResult = withLayout.d(resultModifier).d(enabledState).d(prefs);
						uj labelModifier = new uj();
						labelModifier.a = labelText;
						VarHandle.storeStoreFence();
						lf1 withLabel = withResult.d(labelModifier);
						// The capture carries what the inner content needs; hf.F wraps it with
						// composer, and sz0.s receives that together with withLabel and the flag
						// 48.
						PageContentCapture captured = new PageContentCapture();
						captured.context = context;
						captured.nameState = nameState;
						captured.expanded = expanded;
						captured.scope = scope;
						captured.cache = cache;
						captured.mode = mode;
						captured.summaryText = summaryText;
						captured.totalCount = this.totalCount;
						VarHandle.storeStoreFence();
						sz0.s(withLabel, hf.F(1412697320, captured, composer), composer, 48);
					} else {
						composer.V();
					}
					break;
				}
			default:
				{
					le horizontalArrangement = fr2.a;
					me verticalArrangement = fr2.c;
					boolean expanded = this.expanded;
					th1 nameState = (th1)this.nameState;
					th1 resultState = (th1)this.resultState;
					th1 indexState = (th1)this.indexState;
					LinkedHashMap cache = (LinkedHashMap)this.cache;
					th1 itemsState = (th1)this.itemsState;
					th1 titleState = (th1)this.titleState;
					th1 subtitleState = (th1)this.subtitleState;
					th1 enabledState = (th1)this.enabledState;
					int selectedIndex = this.selectedIndex;
					int totalCount = this.totalCount;
					SharedPreferences prefs = (SharedPreferences)this.prefs;
					String labelText = (String)this.labelText;
					cj0 scope = this.scope;
					Context context = (Context)this.context;
					DeviceModel mode = (DeviceModel)this.mode;
					String summaryText = (String)this.summaryText;
					zj0 composer = (zj0)arg0;
					int changed = (Integer)arg1;
					yh centerAlignment = y3.o;
					xh topAlignment = y3.q;
					if (composer.S(changed & 1, (changed & 3) != 2)) {
						lf1 padded = sx0.I(dd2.b(modifier, 1.0F).d(jg.f0(composer)), 0.0F, 0.0F, 0.0F, 8.0F, 7);
						pp mainAlignment = np.a(verticalArrangement, topAlignment, composer, 0);
						// Node opening used for every container here: read the hash of composer.T
						// and composer.l, resolve the modifier, call e0, then k with ds.b when
						// composer.S is set or n0 otherwise, then write the five ds keys. Each
						// opening is closed by a later composer.q(true).
						int hashCode = Long.hashCode(composer.T);
						st1 kind2 = composer.l();
						lf1 resolved = gf.U(composer, padded);
						bt factory = ds.b;
						composer.e0();
						if (composer.S) {
							composer.k(factory);
						} else {
							composer.n0();
						}
						dh2.m(ds.e, composer, mainAlignment);
						dh2.m(ds.d, composer, kind2);
						Integer hashCodeBoxed = hashCode;
						dh2.m(ds.f, composer, hashCodeBoxed);
						dh2.l(ds.g, composer);
						dh2.m(ds.c, composer, resolved);
						// Each conditional path calls b0 with its own key and ends with q(false),
						// the empty else paths included, so every path leaves the calls balanced.
						if (expanded) {
							composer.b0(-1213388130);
							EqualizerSettings settings = (EqualizerSettings)resultState.getValue();
							List gains;
							if (settings != null) {
								gains = settings.presets;
							} else {
								gains = null;
							}
							// Null settings and null presets both fall back to p70.d, so gains is
							// never null below.
							if (gains == null) {
								gains = p70.d;
							}
							if (!gains.isEmpty()) {
								composer.b0(-1213319062);
								String groupTitle = dh2.n(2131361964, composer);
								long titleColor = ((lp)composer.j(mp.a)).g();
								tn2 textColor = ((un2)composer.j(vn2.a)).b();
								ke.b(groupTitle, sx0.F(modifier, 8.0F, 6.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textColor, composer, 48, 0, 131064);
								for (EqualizerPreset preset : (List<EqualizerPreset>)gains) {
									lf1 rowModifier = gf.A(dd2.b(modifier, 1.0F), w32.a(12.0F));
									boolean enabled = !jg.l(enabledState);
									o32 shape = o32.a(3);
									// PresetAction is rebuilt when any captured state or the
									// current preset changes; h6.Y attaches it to the row, enabled
									// only while jg.l of enabledState is false.
									boolean inputsChanged = composer.f(resultState) | composer.f(indexState) | composer.f(nameState) | composer.h(cache) | composer.f(itemsState) | composer.f(titleState) | composer.f(subtitleState) | composer.h(preset);
									Object cachedAction = composer.N();
									if (inputsChanged || cachedAction == alignment) {
										PresetAction presetAction = new PresetAction(1);
										cachedAction = presetAction;
										presetAction.preset = preset;
										presetAction.cache = cache;
										presetAction.resultState = resultState;
										presetAction.indexState = indexState;
										presetAction.nameState = nameState;
										presetAction.titleState = titleState;
										presetAction.itemsState = itemsState;
										presetAction.subtitleState = subtitleState;
										VarHandle.storeStoreFence();
										composer.k0(cachedAction);
									}
									lf1 itemModifier = sx0.F(h6.Y(rowModifier, enabled, null, shape, null, (ri0)cachedAction, 10), 12.0F, 10.0F);
									a42 measurePolicy = z32.a(horizontalArrangement, centerAlignment, composer, 48);
									int itemHash = Long.hashCode(composer.T);
									st1 itemContext = composer.l();
									lf1 itemResolved = gf.U(composer, itemModifier);
									bt itemFactory = ds.b;
									composer.e0();
									if (composer.S) {
										composer.k(itemFactory);
									} else {
										composer.n0();
									}
									ua keyMeasure = ds.e;
									dh2.m(keyMeasure, composer, measurePolicy);
									ua keyContext = ds.d;
									dh2.m(keyContext, composer, itemContext);
									Integer itemHashBoxed = itemHash;
									ua keyHash = ds.f;
									dh2.m(keyHash, composer, itemHashBoxed);
									n5 keyInit = ds.g;
									dh2.l(keyInit, composer);
									ua keyModifier = ds.c;
									dh2.m(keyModifier, composer, itemResolved);
									// A c31 with 1.0F and true becomes the inner column's
									// modifier, so the text column shares the row with the
									// trailing yf.d element.
									c31 stroke = new c31(1.0F, true);
									pp itemAlignment = np.a(verticalArrangement, topAlignment, composer, 0);
									int strokeHash = Long.hashCode(composer.T);
									st1 strokeContext = composer.l();
									lf1 strokeResolved = gf.U(composer, stroke);
									composer.e0();
									if (composer.S) {
										composer.k(itemFactory);
									} else {
										composer.n0();
									}
									dh2.m(keyMeasure, composer, itemAlignment);
									dh2.m(keyContext, composer, strokeContext);
									k6.u(strokeHash, composer, keyHash, composer, keyInit);
									dh2.m(keyModifier, composer, strokeResolved);
									composer.b0(579825741);
									String presetName = preset.name;
									int presetId = preset.id;
									// When gh2.K is true for the name, a formatted string with
									// presetId - 99 is shown instead, e.g. id 101 passes 2.
									if (gh2.K(presetName)) {
										presetName = dh2.o(2131361962, new Object[]{presetId - 99}, composer);
									}
									composer.q(false);
									tg2 contentKey = vn2.a;
									ke.b(presetName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((un2)composer.j(contentKey)).c(), composer, 0, 0, 131070);
									ke.b(dh2.n(2131361963, composer), null, ((lp)composer.j(mp.a)).g(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((un2)composer.j(contentKey)).b(), composer, 0, 0, 131066);
									composer.q(true);
									// Its first value is si2.e of whether this preset id equals
									// indexState's number; the element is disabled while
									// enabledState holds true.
									yf.d(si2.e(presetId == ((Number)indexState.getValue()).intValue()), null, null, null, !(Boolean)enabledState.getValue(), composer, 48, 12);
									// Closes the preset row opened above; the inner column was
									// closed just before yf.d.
									composer.q(true);
								}
								composer.q(false);
							} else {
								composer.b0(-1211132787);
								composer.q(false);
							}
							// A null Number from hf.D skips the slider group; otherwise its int
							// value is captured by ItemsState and rebuilt when it changes.
							Number selectedGain = hf.D(gains);
							if (selectedGain == null) {
								composer.b0(-1211039602);
								composer.q(false);
							} else {
								composer.b0(-1211039601);
								int gainIndex = selectedGain.intValue();
								String sliderTitle = dh2.n(2131361960, composer);
								boolean enabled = !jg.l(enabledState);
								lf1 sliderModifier = dd2.e(dd2.b(modifier, 1.0F), 48.0F, 0.0F, 2);
								boolean inputsChanged = composer.f(indexState) | composer.d(gainIndex) | composer.f(nameState) | composer.h(cache) | composer.f(itemsState) | composer.f(titleState);
								Object cachedAction = composer.N();
								if (inputsChanged || cachedAction == alignment) {
									ItemsState itemsAction = new ItemsState();
									cachedAction = itemsAction;
									itemsAction.id = gainIndex;
									itemsAction.names = cache;
									itemsAction.idState = indexState;
									itemsAction.nameState = nameState;
									itemsAction.itemsSource = titleState;
									itemsAction.itemsState = itemsState;
									VarHandle.storeStoreFence();
									composer.k0(cachedAction);
								}
								ig.q(sliderTitle, (ri0)cachedAction, sliderModifier, enabled, 0.0F, 0.0F, 0.0F, null, null, null, composer, 384, 2032);
								composer.q(false);
							}
							String title = dh2.n(2131361965, composer);
							long titleColor = ((lp)composer.j(mp.a)).g();
							tn2 textColor = ((un2)composer.j(vn2.a)).b();
							ke.b(title, sx0.F(modifier, 8.0F, 6.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textColor, composer, 48, 0, 131064);
							String nameValue = (String)nameState.getValue();
							boolean enabled = !jg.l(enabledState);
							lf1 nameModifier = sx0.F(dd2.b(modifier, 1.0F), 4.0F, 4.0F);
							boolean nameChanged = composer.f(nameState);
							Object cachedAction = composer.N();
							// StateUpdater(18) holds nameState and is handed to si2.a as the
							// callback beside the current name value.
							if (nameChanged || cachedAction == alignment) {
								StateUpdater stateUpdater = new StateUpdater(18);
								cachedAction = stateUpdater;
								stateUpdater.state = nameState;
								VarHandle.storeStoreFence();
								composer.k0(cachedAction);
							}
							si2.a(nameValue, (cj0)cachedAction, nameModifier, 0L, null, 0.0F, null, false, enabled, null, null, null, false, 0, 0, null, null, null, composer, 384, 0, 4194040);
							String subtitle = dh2.n(2131361961, composer);
							long subtitleColor = ((lp)composer.j(mp.a)).g();
							tn2 subtitleTextColor = ((un2)composer.j(vn2.a)).b();
							ke.b(subtitle, sx0.F(modifier, 8.0F, 8.0F), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleTextColor, composer, 48, 0, 131064);
							composer.q(false);
						} else {
							composer.b0(-1209529715);
							composer.q(false);
						}
						composer.b0(653721577);
						// The running itemIndex can only turn negative after int overflow, in
						// which case jg.k0 runs and a NullPointerException is thrown.
						Iterator iterator = ((List)itemsState.getValue()).iterator();
						int itemIndex = 0;
						while (iterator.hasNext()) {
							Object item = iterator.next();
							int nextIndex = itemIndex + 1;
							if (itemIndex < 0) {
								jg.k0();
								throw null;
							}
							int gainIndex = ((Number)item).intValue();
							lf1 rowModifier = sx0.G(dd2.b(modifier, 1.0F), 0.0F, 2.0F, 1);
							a42 measurePolicy = z32.a(horizontalArrangement, centerAlignment, composer, 48);
							int itemHash = Long.hashCode(composer.T);
							st1 itemContext = composer.l();
							lf1 itemResolved = gf.U(composer, rowModifier);
							bt itemFactory = ds.b;
							composer.e0();
							if (composer.S) {
								composer.k(itemFactory);
							} else {
								composer.n0();
							}
							dh2.m(ds.e, composer, measurePolicy);
							dh2.m(ds.d, composer, itemContext);
							Integer itemHashBoxed = itemHash;
							dh2.m(ds.f, composer, itemHashBoxed);
							dh2.l(ds.g, composer);
							dh2.m(ds.c, composer, itemResolved);
							// nextIndex is formatted, so rows are numbered from 1 while itemIndex
							// stays zero-based for the actions.
							String indexLabel = dh2.o(2131361916, new Object[]{nextIndex}, composer);
							c31 stroke = new c31(1.0F, true);
							tg2 contentColorKey = vn2.a;
							ke.b(indexLabel, stroke, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((un2)composer.j(contentColorKey)).a(), composer, 0, 0, 131068);
							boolean canStepDown;
							// Example with selectedIndex 12: value -12 disables minus and value 12
							// disables plus; both buttons are off while enabledState is set.
							if (!jg.l(enabledState) && gainIndex > -selectedIndex) {
								canStepDown = true;
							} else {
								canStepDown = false;
							}
							boolean stepDownChanged = composer.f(itemsState) | composer.d(itemIndex) | composer.d(gainIndex) | composer.d(totalCount) | composer.d(selectedIndex);
							Object cachedAction = composer.N();
							if (stepDownChanged || cachedAction == alignment) {
								// StepAction(0) backs the minus button and StepAction(1) the plus
								// button; both capture the row position, value, both bounds and
								// itemsState.
								StepAction stepAction = new StepAction(0);
								cachedAction = stepAction;
								stepAction.itemIndex = itemIndex;
								stepAction.value = gainIndex;
								stepAction.totalCount = totalCount;
								stepAction.selectedIndex = selectedIndex;
								stepAction.itemsState = itemsState;
								VarHandle.storeStoreFence();
								composer.k0(cachedAction);
							}
							ig.q("\u2212", (ri0)cachedAction, null, canStepDown, 0.0F, 0.0F, 0.0F, null, null, null, composer, 6, 2036);
							// The shown value is the stored integer divided by totalCount in
							// float, in a 72-wide slot.
							ke.b(dh2.o(2131361917, new Object[]{(float)gainIndex / totalCount}, composer), dd2.k(72.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((un2)composer.j(contentColorKey)).a(), composer, 48, 0, 131068);
							boolean canStepUp = !(Boolean)enabledState.getValue() && gainIndex < selectedIndex;
							boolean stepUpChanged = composer.f(itemsState) | composer.d(itemIndex) | composer.d(gainIndex) | composer.d(totalCount) | composer.d(selectedIndex);
							Object cachedAction2 = composer.N();
							if (stepUpChanged || cachedAction2 == alignment) {
								StepAction stepAction = new StepAction(1);
								cachedAction2 = stepAction;
								stepAction.itemIndex = itemIndex;
								stepAction.value = gainIndex;
								stepAction.totalCount = totalCount;
								stepAction.selectedIndex = selectedIndex;
								stepAction.itemsState = itemsState;
								VarHandle.storeStoreFence();
								composer.k0(cachedAction2);
							}
							ig.q("+", (ri0)cachedAction2, null, canStepUp, 0.0F, 0.0F, 0.0F, null, null, null, composer, 6, 2036);
							// Closes the row opened for this item before advancing itemIndex.
							composer.q(true);
							itemIndex = nextIndex;
						}
						composer.q(false);
						lf1 weightRow = sx0.I(dd2.b(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
						a42 rowPolicy = z32.a(fr2.k0(8.0F), y3.n, composer, 6);
						int footerHash = Long.hashCode(composer.T);
						st1 footerContext = composer.l();
						lf1 footerResolved = gf.U(composer, weightRow);
						bt footerFactory = ds.b;
						composer.e0();
						if (composer.S) {
							composer.k(footerFactory);
						} else {
							composer.n0();
						}
						dh2.m(ds.e, composer, rowPolicy);
						dh2.m(ds.d, composer, footerContext);
						Integer footerHashBoxed = footerHash;
						dh2.m(ds.f, composer, footerHashBoxed);
						dh2.l(ds.g, composer);
						dh2.m(ds.c, composer, footerResolved);
						String weightLabel = dh2.n(2131361918, composer);
						boolean enabled = !jg.l(enabledState);
						// The weight is the constant 1.0F, so this check passes and iv0.a is not
						// reached; the clamp against Float.MAX_VALUE also leaves 1.0F.
						if (!(1.0F > 0.0)) {
							iv0.a("invalid weight; must be greater than zero");
						}
						float weight = Float.MAX_VALUE;
						lf1 weightModifier = dd2.e(new c31(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F, 0.0F, 2);
						boolean itemsChanged = composer.f(itemsState);
						Object cachedAction = composer.N();
						if (itemsChanged || cachedAction == alignment) {
							// ClickHandler(20) holding itemsState backs the first footer button
							// and is rebuilt only when itemsState changes.
							ClickHandler handler = new ClickHandler(20);
							cachedAction = handler;
							handler.state = itemsState;
							VarHandle.storeStoreFence();
							composer.k0(cachedAction);
						}
						ig.q(weightLabel, (ri0)cachedAction, weightModifier, enabled, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2032);
						String buttonLabel = dh2.n(2131361915, composer);
						// The name must be non-empty and at most 32 UTF-8 bytes after trimming.
						boolean nameIsValid;
						// enabledState true disables save. Otherwise a collapsed page always
						// allows it, and an expanded page requires the name from gh2.U to be
						// non-empty and at most 32 bytes, e.g. a 40-byte name disables save.
						if (!(Boolean)enabledState.getValue()) {
							if (expanded) {
								String nameTrimmed = gh2.U((String)nameState.getValue()).toString();
								if ((nameTrimmed.length() <= 0 || nameTrimmed.getBytes(StandardCharsets.UTF_8).length > 32 ? null : nameTrimmed) != null) {
									nameIsValid = true;
								} else {
									nameIsValid = false;
								}
							} else {
								nameIsValid = true;
							}
						} else {
							nameIsValid = false;
						}
						if (!(1.0F > 0.0)) {
							iv0.a("invalid weight; must be greater than zero");
						}
						lf1 saveModifier = dd2.e(new c31(weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : weight, true), 48.0F, 0.0F, 2);
						// Thirteen inputs are checked, one per field set below; mode takes part
						// only through its ordinal.
						boolean saveChanged = composer.f(enabledState) | composer.f(titleState) | composer.f(itemsState) | composer.h(prefs) | composer.f(labelText) | composer.f(scope) | composer.f(subtitleState) | composer.h(context) | composer.d(mode.ordinal()) | composer.f(nameState) | composer.f(indexState) | composer.f(summaryText) | composer.f(resultState);
						Object saveAction = composer.N();
						if (saveChanged || saveAction == alignment) {
							// The callable's field names differ from the locals: address takes
							// summaryText, presetName takes labelText, enabledFlow takes
							// titleState, gainsValueFlow takes subtitleState, and presetFlow takes
							// indexState.
							EqualizerApplyCallable apply = new EqualizerApplyCallable();
							saveAction = apply;
							apply.deviceModel = mode;
							apply.context = context;
							apply.address = summaryText;
							apply.stateFlow = enabledState;
							apply.prefs = prefs;
							apply.presetName = labelText;
							apply.callback = scope;
							apply.gainsFlow = itemsState;
							apply.enabledFlow = titleState;
							apply.gainsValueFlow = subtitleState;
							apply.nameFlow = nameState;
							apply.presetFlow = indexState;
							apply.resultFlow = resultState;
							VarHandle.storeStoreFence();
							composer.k0(saveAction);
						}
						ig.q(buttonLabel, (ri0)saveAction, saveModifier, nameIsValid, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2032);
						// The first q(true) closes the footer row, the second the outer column
						// opened at the top of the branch.
						composer.q(true);
						composer.q(true);
					} else {
						composer.V();
					}
					break;
				}
		}
		return unit;
	}
}
