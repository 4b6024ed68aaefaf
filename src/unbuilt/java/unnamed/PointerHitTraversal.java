/*
 * Implements hit-test traversal for modifier nodes whose kind mask has bit 16, sending hits
 * straight to the coordinator's children and testing every coordinator. Both visit methods walk
 * nodes the same way: a delegating bit-16 node is expanded into its bit-16 children, a lone match
 * is followed directly and several matches are parked on a NodeStack. One walk starts each
 * TrackRenderer it reaches. The other searches for a ready TrackRenderer and records the hit
 * depth.
 */
package unnamed;

public final class PointerHitTraversal implements HitTestTraversal {
    @Override
    public final int getNodeKind() {
        return 16;
    }

    @Override
    public final void dispatchHit(NodeCoordinator nodeCoordinator, long position, HitResult hitResult, int mode, boolean flag) {
        nodeCoordinator.dispatchChildren(position, hitResult, mode, flag);
    }

    @Override
    public final boolean shouldHitTest(NodeCoordinator nodeCoordinator) {
        return true;
    }

    @Override
    public final boolean visitAncestors(ModifierNode modifierNode) {
        // Created only when some delegating node has two or more matching children, and backed by
        // a 16-slot array.
        NodeStack pendingNodes = null;
        while (true) {
            int matches = 0;
            if (modifierNode == null) {
                return false;
            }
            // A TrackRenderer is a leaf here: it is started and the walk moves on to the next
            // pending node.
            if (modifierNode instanceof TrackRenderer) {
                ((TrackRenderer) modifierNode).onStart();
            } else if ((modifierNode.kindMask & 16) != 0 && (modifierNode instanceof DelegatingNode)) {
                ModifierNode child = ((DelegatingNode) modifierNode).child;
                while (child != null) {
                    if ((child.kindMask & 16) != 0) {
                        matches++;
                        // The first match replaces the current node. At the second match, both
                        // that node and the new child are pushed and the current node is cleared,
                        // so every later match is pushed too. With children A, B and C, where A
                        // and C match, A and C end up pending.
                        if (matches == 1) {
                            modifierNode = child;
                        } else {
                            if (pendingNodes == null) {
                                pendingNodes = new NodeStack(new ModifierNode[16]);
                            }
                            if (modifierNode != null) {
                                pendingNodes.push(modifierNode);
                                modifierNode = null;
                            }
                            pendingNodes.push(child);
                        }
                    }
                    child = child.next;
                }
                // A single matching delegate is visited directly.
                if (matches == 1) {
                    continue;
                }
            }
            // Reached after a started TrackRenderer, a non-delegating node, or a delegate with
            // zero or several matches; the walk ends, returning false, once this yields null.
            modifierNode = BillingComposeKt.popNodeOrNull(pendingNodes);
        }
    }

    @Override
    public final boolean visitDescendants(HitResult hitResult, NodeCoordinator nodeCoordinator) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) nodeCoordinator.wrapper.coordinates;
        layoutCoordinates.getClass();
        ModifierNode node = layoutCoordinates.getNode(NodeKinds.of(16));
        // Nothing is searched and false is returned unless the coordinator has an attached bit-16
        // node.
        if (node != null && node.isAttached) {
            // An unattached owner only logs a warning; the search still goes on.
            if (!node.owner.isAttached) {
                NodeCheckLogger.warn("visitLocalDescendants called on an unattached node");
            }
            ModifierNode modifierNode = node.owner;
            if ((modifierNode.childMask & 16) != 0) {
                // Walks from the owner along next links and expands each bit-16 node the same way
                // visitAncestors does.
                for (; modifierNode != null; modifierNode = modifierNode.next) {
                    if ((modifierNode.kindMask & 16) != 0) {
                        ModifierNode candidate = modifierNode;
                        NodeStack pendingNodes = null;
                        while (candidate != null) {
                            if (candidate instanceof TrackRenderer) {
                                if (((TrackRenderer) candidate).isReady()) {
                                    // The first ready TrackRenderer ends the search and sets
                                    // hitDepth to the last hit index, so 3 recorded hits give 2.
                                    hitResult.hitDepth = hitResult.hits.count - 1;
                                    return true;
                                }
                            } else if ((candidate.kindMask & 16) != 0 && (candidate instanceof DelegatingNode)) {
                                ModifierNode child = ((DelegatingNode) candidate).child;
                                int matches = 0;
                                while (child != null) {
                                    if ((child.kindMask & 16) != 0) {
                                        matches++;
                                        if (matches == 1) {
                                            candidate = child;
                                        } else {
                                            if (pendingNodes == null) {
                                                pendingNodes = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pendingNodes.push(candidate);
                                                candidate = null;
                                            }
                                            pendingNodes.push(child);
                                        }
                                    }
                                    child = child.next;
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // A TrackRenderer that is not ready is passed over like any other
                            // leaf.
                            candidate = BillingComposeKt.popNodeOrNull(pendingNodes);
                        }
                    }
                }
            }
        }
        // False when no ready TrackRenderer was found.
        return false;
    }
}
