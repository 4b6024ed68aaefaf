/*
 * Applies tree edits to a tree of layout nodes. A current node and a stack of its ancestors track
 * where edits go: down() pushes, up() pops, and inserts, moves and removals act on the children of
 * the current node. reuse() recycles the current node by resetting and detaching its modifier
 * chain, giving it a new semantics id, reattaching the chain, and updating the owner's maps,
 * autofill tracking and rect tracker. onEndChanges() forwards to the root's owner when a batch
 * finishes.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {
   public final Object root;
   /**
    * Holds the ancestors of current; each down() pushes and each up() pops, so the two calls must
    * be balanced.
    */
   public final ArrayList stack = new ArrayList<>();
   /**
    * The node that inserts, moves, removals and reuse act on.
    */
   public Object current;

   public LayoutNodeApplier(LayoutTreeNode root) {
      this.root = root;
      this.current = root;
   }

   /**
    * Returns to the root with an empty stack and removes all of the root's children, so the next
    * batch starts from an empty tree.
    */
   public final void reset() {
      this.stack.clear();
      this.current = this.root;
      ((LayoutTreeNode) this.root).removeAllChildren();
   }

   @Override
   public final void insertBottomUp(int index, Object instance) {
      LayoutTreeNode child = (LayoutTreeNode) instance;
      ((LayoutTreeNode) this.current).insertAt(index, child);
   }

   @Override
   public final void down(Object node) {
      // The old current is saved so that up() can restore it.
      this.stack.add(this.current);
      this.current = node;
   }

   @Override
   public final void reuse() {
      LayoutTreeNode node = (LayoutTreeNode) this.current;
      ModifierChain nodes = node.nodes;
      // Reuse expects an attached node; a detached one is reported through the logger.
      if (!node.isAttached()) {
         NodeCheckLogger.reportError("onReuse is only expected on attached node");
      }

      ViewHolderLayout reuseLayer = node.interopLayout;
      if (reuseLayer != null) {
         View reuseLayerView = reuseLayer.view;
         // If the interop view has been detached from its layout, it is added back; otherwise the
         // layout's reuse callback runs.
         if (reuseLayerView.getParent() != reuseLayer) {
            reuseLayer.addView(reuseLayerView);
         } else {
            reuseLayer.reuseCallback.invoke();
         }
      }

      PlacementTracker pendingPlacement = node.placement;
      if (pendingPlacement != null) {
         pendingPlacement.setActive(false);
      }

      node.deactivated = false;
      // When skipReset is set, it is cleared once and the chain is left as it is. Otherwise every
      // attached chain node is reset, then runs its detach lifecycle, then is marked detached, in
      // three separate head-to-child passes, so all nodes finish one step before any starts the
      // next.
      if (node.skipReset) {
         node.skipReset = false;
      } else {
         ChainNode head = (SentinelNode) node.nodes.head;
         for (ChainNode chainNode = head; chainNode != null; chainNode = chainNode.child) {
            if (chainNode.isAttached) {
               chainNode.reset();
            }
         }

         for (ChainNode chainNode = head; chainNode != null; chainNode = chainNode.child) {
            if (chainNode.isAttached) {
               chainNode.runDetachLifecycle();
            }
         }

         for (; head != null; head = head.child) {
            if (head.isAttached) {
               head.markAsDetached();
            }
         }
      }

      // The old semantics id is kept so that the owner's node map and the autofill tracking can
      // drop it later.
      int index = node.semanticsId;
      NodeOwnerView owner = node.owner;
      if (owner != null) {
         RectTracker rectManager = ((NodeContext) owner).getRectManager();
         if (rectManager != null) {
            rectManager.onNodeDetached(node);
         }
      }

      // The new id is taken by incrementing the shared atomic counter, so it differs from the old
      // one.
      node.semanticsId = SemanticsIds.counter.addAndGet(1);
      NodeOwnerView newOwner = node.owner;
      if (newOwner != null) {
         NodeContext layoutNodes = (NodeContext) newOwner;
         // The owner's node map drops the old id and registers the node under the new one.
         layoutNodes.getLayoutNodeMap().remove(index);
         layoutNodes.getLayoutNodeMap().set(node.semanticsId, node);
      }

      // The chain is marked attached walking from the tail up through parents, and the attach
      // lifecycle runs only after every node is marked.
      for (ChainNode t = (ChainNode) nodes.tail; t != null; t = t.parent) {
         t.markAsAttached();
      }

      nodes.runAttachLifecycle();
      if (nodes.hasKind(8)) {
         node.invalidateSemantics();
      }

      LayoutTreeNode.scheduleRelayout(node);
      NodeOwnerView ownerView = node.owner;
      if (ownerView != null) {
         NodeContext context = (NodeContext) ownerView;
         if (NodeContext.isAutofillEnabled()) {
            AutofillTracker tracker = context.autofillTracker;
            if (tracker != null) {
               NodeContext trackerView = tracker.view;
               ImageCacheProvider accessibilityRegistry = tracker.registry;
               IdSet accessibilitySolidNodes = tracker.trackedIds;
               // For autofill, the old id is dropped and reported as gone if it was tracked; the
               // new id is added and reported only when the semantics config carries the autofill
               // property.
               if (accessibilitySolidNodes.removeId(index)) {
                  accessibilityRegistry.notifyChanged(trackerView, index, false);
               }

               SemanticsConfig semanticsConfig = node.getSemanticsConfig();
               if (semanticsConfig != null && semanticsConfig.props.contains(PreferenceKeys.AUTOFILL_PROPERTY)) {
                  accessibilitySolidNodes.addId(node.semanticsId);
                  accessibilityRegistry.notifyChanged(trackerView, node.semanticsId, true);
               }
            }
         }
      }

      // The rect tracker hears of the detach before the id changes and of the attach only at the
      // end.
      NodeOwnerView lastOwner = node.owner;
      if (lastOwner != null) {
         RectTracker rectManager = ((NodeContext) lastOwner).getRectManager();
         if (rectManager != null) {
            rectManager.onNodeAttached(node);
         }
      }
   }

   @Override
   public final void move(int from, int to, int count) {
      ((LayoutTreeNode) this.current).move(from, to, count);
   }

   @Override
   public final void remove(int index, int count) {
      ((LayoutTreeNode) this.current).removeAt(index, count);
   }

   @Override
   public final void up() {
      ArrayList stack = this.stack;
      // Restores the parent saved by down(); with an empty stack, remove(-1) throws
      // IndexOutOfBoundsException.
      this.current = stack.remove(stack.size() - 1);
   }

   @Override
   public final void insertTopDown(int index, Object instance) {
      LayoutTreeNode node = (LayoutTreeNode) instance;
   }

   @Override
   public final void onEndChanges() {
      // The root's owner is notified once per batch; a root with no owner skips it.
      NodeOwnerView owner = ((LayoutTreeNode) this.root).owner;
      if (owner != null) {
         ((NodeContext) owner).onEndApplyChanges();
      }
   }

   @Override
   public final Object getCurrent() {
      return this.current;
   }
}
