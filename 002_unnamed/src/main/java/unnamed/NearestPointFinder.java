/*
 * Suspending block that maps the current fix to a value from the current route. It scans the route
 * points for the one nearest the fix and returns that point's Integer value when GeoMath.distance
 * is below 40.0; otherwise it returns null. invoke builds a fresh copy through create and runs its
 * body at once. The body has no suspension point, so the result comes back directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tr.halil.et5.map.Fix;

public final class NearestPointFinder extends SuspendLambdaBase implements Function2 {
   public final Fix fix;

   public NearestPointFinder(Fix fix, ContinuationHandle completion) {
      super(2, completion);
      this.fix = fix;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((NearestPointFinder)this.create((ContinuationHandle)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      return new NearestPointFinder(this.fix, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      MapPoint point = this.fix.getPoint();
      NullChecks.checkNotNull("p", point);
      RouteData route = RouteStore.current;
      if(route != null && route.points.size() >= 2 && !route.values.isEmpty()) {
         // Only indices that have both a point and a value are scanned, and the last point is
         // always left out: 5 points and 10 values give a count of 4.
         int count = Math.min(route.points.size() - 1, route.values.size());
         double bestDistance = Double.MAX_VALUE;
         int bestIndex = -1;

         // Find the route point closest to the fix
         for(int index = 0; index < count; ++index) {
            double distance = GeoMath.distance((MapPoint)route.points.get(index), point);
            if(distance < bestDistance) {
               bestIndex = index;
               bestDistance = distance;
            }
         }

         if(bestIndex >= 0 && bestDistance < 40.0D) {
            return (Integer)route.values.get(bestIndex);
         }
      }

      return null;
   }
}
