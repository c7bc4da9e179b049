/*
 * Picks the enter/exit transition pair for a scene change, given a TransitionScope. The live
 * device-code flow comes first, then the isShowDeviceCodeEnabled field, and otherwise the default
 * path applies. In each case demo mode returns a fixed slide pair. Outside demo mode, a transition
 * function stored in the current scene's metadata is tried, and its non-null result wins.
 * Otherwise the matching fallback runs: makeFlow, makeBackupFlow or makeRootFlow. For example,
 * with the flow false, the field true, demo off and no metadata entry, the result is
 * makeBackupFlow(scope).
 */
package unnamed;

public final class ConditionalFlowSelector implements ActionFunction {
    public boolean isDemoMode;
    public Scene currentScene;
    public SuspendFunction2 makeFlow;
    public boolean isShowDeviceCodeEnabled;
    public ActionFunction makeBackupFlow;
    public ActionFunction makeRootFlow;
    public StateFlow isShowDeviceCodeEnabledFlow;
    public StateFlow deviceCodeIndex;

    @Override
    public final Object invoke(Object o) {
        boolean isDemoMode = this.isDemoMode;
        Scene currentScene = this.currentScene;
        SuspendFunction2 makeFlow = this.makeFlow;
        boolean isShowDeviceCodeEnabled = this.isShowDeviceCodeEnabled;
        ActionFunction makeBackupFlow = this.makeBackupFlow;
        ActionFunction makeRootFlow = this.makeRootFlow;
        StateFlow isShowDeviceCodeEnabledFlow = this.isShowDeviceCodeEnabledFlow;
        StateFlow deviceCodeIndex = this.deviceCodeIndex;
        TransitionScope scope = (TransitionScope) o;
        // Read at call time from the StateFlow, unlike isShowDeviceCodeEnabled, which is a plain
        // field set beforehand.
        boolean showDeviceCode = (Boolean) isShowDeviceCodeEnabledFlow.getValue();
        SuspendFunction2 indexedOverride = null;
        ActionFunction override = null;
        if (showDeviceCode) {
            if (isDemoMode) {
                EasingCurve easing = Easings.standard;
                // Enter and exit use the same 550 tween with standard easing; only the offset
                // lambdas and mapper arguments differ.
                TweenSpec enterTween = Arrangement.tween(550, 0, easing, 2);
                OffsetLambda enterOffset = new OffsetLambda(27);
                VectorConverter converter = VectorConverters.DEFAULT;
                OffsetMapper enterMapper = new OffsetMapper(enterOffset, 2);
                Object enterNone = Colors.NONE;
                SlideSpec enterSlide = new SlideSpec(enterMapper, enterTween);
                TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
                Colors enter = new Colors(enterData);
                TweenSpec exitTween = Arrangement.tween(550, 0, easing, 2);
                OffsetLambda exitOffset = new OffsetLambda(28);
                OffsetMapper exitMapper = new OffsetMapper(exitOffset, 4);
                Object exitNone = DeviceInfo2.NONE;
                SlideSpec exitSlide = new SlideSpec(exitMapper, exitTween);
                TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
                DeviceInfo2 exit = new DeviceInfo2(exitData);
                return new Pair(enter, exit);
            }
            // The metadata entry is used only if it is a two-argument function. It then receives
            // the scope and the current device-code index.
            Object entry = currentScene.getMetadata().get(AuthSession.INDEXED_TRANSITION.toString());
            if (entry == null) {
                entry = null;
            }
            if (Arrangement.isFunctionOfArity(2, entry)) {
                indexedOverride = (SuspendFunction2) entry;
            }
            if (indexedOverride != null) {
                Pair pair = (Pair) indexedOverride.invoke(scope, ((Number) deviceCodeIndex.getValue()).intValue());
                // A null pair from the override is not an answer. The code falls back to makeFlow
                // with the same index.
                if (pair != null) {
                    return pair;
                }
            }
            return (Pair) makeFlow.invoke(scope, ((Number) deviceCodeIndex.getValue()).intValue());
        }
        if (isShowDeviceCodeEnabled) {
            if (isDemoMode) {
                CubicEasing easing = MotionTokens.emphasized;
                // This demo pair uses 500 and emphasized easing, where the device-code demo uses
                // 550 and standard easing.
                TweenSpec enterTween = Arrangement.tween(500, 0, easing, 2);
                SlideLambda enterOffset = new SlideLambda(2);
                VectorConverter converter = VectorConverters.DEFAULT;
                OffsetMapper enterMapper = new OffsetMapper(enterOffset, 2);
                Object enterNone = Colors.NONE;
                SlideSpec enterSlide = new SlideSpec(enterMapper, enterTween);
                TransitionData enterData = new TransitionData(null, enterSlide, null, null, null, 125);
                Colors enter = new Colors(enterData);
                TweenSpec exitTween = Arrangement.tween(500, 0, easing, 2);
                SlideLambda exitOffset = new SlideLambda(3);
                OffsetMapper exitMapper = new OffsetMapper(exitOffset, 4);
                Object exitNone = DeviceInfo2.NONE;
                SlideSpec exitSlide = new SlideSpec(exitMapper, exitTween);
                TransitionData exitData = new TransitionData(null, exitSlide, null, null, null, 125);
                DeviceInfo2 exit = new DeviceInfo2(exitData);
                return new Pair(enter, exit);
            }
            AuthSession key = AuthSession.SECONDARY_TRANSITION;
            Object entry = currentScene.getMetadata().get(key.toString());
            if (entry == null) {
                entry = null;
            }
            // Here the entry must take exactly one argument; an entry of any other shape is
            // ignored.
            if (Arrangement.isFunctionOfArity(1, entry)) {
                override = (ActionFunction) entry;
            }
            if (override != null) {
                Pair pair = (Pair) override.invoke(scope);
                if (pair != null) {
                    return pair;
                }
            }
            return (Pair) makeBackupFlow.invoke(scope);
        }
        // With neither flag set, the default-transition key is tried, and makeRootFlow is the
        // final fallback.
        AuthSession key = AuthSession.DEFAULT_TRANSITION;
        Object entry = currentScene.getMetadata().get(key.toString());
        if (entry == null) {
            entry = null;
        }
        if (Arrangement.isFunctionOfArity(1, entry)) {
            override = (ActionFunction) entry;
        }
        if (override != null) {
            Pair pair = (Pair) override.invoke(scope);
            if (pair != null) {
                return pair;
            }
        }
        return (Pair) makeRootFlow.invoke(scope);
    }
}
