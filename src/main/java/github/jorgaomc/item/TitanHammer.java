/*
 * Hammer item with three server-side behaviours. A melee hit also damages and pushes living
 * entities around the target. A held use charges a strike around the user. Breaking a block also
 * breaks matching blocks in the 3x3x3 cube around it. The melee splash and the charged strike each
 * have a per-player cooldown, kept in static maps keyed by UUID and measured in wall-clock
 * milliseconds, so the limit is shared by every instance of this item. The charged strike reads
 * enchantment levels from the stack. Area mining passes the stack to the loot tables. The material
 * sets the mining speed and the repair ingredient.
 */
package github.jorgaomc.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3483;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9304;

public class TitanHammer extends class_1792 {
    /**
     * Used only for the mining speed on blocks in tag field_33715 and for the repair ingredient
     * check.
     */
    private final class_1832 material;

    // Mapa para controlar cooldowns
    private static final Map<UUID, Long> LAST_AOE_ATTACK = new HashMap<>();
    /**
     * This is a separate map for the charged strike, so the melee cooldown and the strike cooldown
     * never block each other.
     */
    private static final Map<UUID, Long> LAST_QUAKE_ATTACK = new HashMap<>();
    /**
     * Cooldowns are milliseconds from System.currentTimeMillis, not game ticks: 1000 ms for the
     * melee splash and 3000 ms for the charged strike.
     */
    private static final long AOE_COOLDOWN = 1000L;
    private static final long QUAKE_COOLDOWN = 3000L;
    /**
     * This is the use duration returned by method_7881. A charge of 40 or more of these 60 ticks
     * counts as a long charge.
     */
    private static final int MAX_CHARGE_TICKS = 60;

    public TitanHammer(class_1832 material, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
    }

    public class_1832 getMaterial() {
        return material;
    }

    /**
     * Builds the weapon's attribute component: +7.0 on field_23721, -3.0 on field_23723 and +2.0
     * on field_23722. Each has a fixed id in the legendarymonuments namespace and slot group
     * field_49217.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_attack_damage"),
                                7.0,
                                class_1322.class_1323.field_6328
                        ), class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_attack_speed"),
                                -3.0,
                                class_1322.class_1323.field_6328
                        ), class_9274.field_49217)
                .method_57487(class_5134.field_23722,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_knockback"),
                                2.0,
                                class_1322.class_1323.field_6328
                        ), class_9274.field_49217)
                .method_57486();
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public int method_7837() {
        return 15;
    }

    /**
     * An allow-list of ten enchantments, matched by registry key through method_40225; anything
     * else gives false. Of these ten, calculateEnchantedDamage reads three,
     * applyEnchantmentEffects reads two and mineBlockWithEnchantments reads one.
     */
    public static boolean isValidEnchantment(class_6880<class_1887> enchantment) {
        return enchantment.method_40225(class_1893.field_9118) ||
                enchantment.method_40225(class_1893.field_9123) ||
                enchantment.method_40225(class_1893.field_9112) ||
                enchantment.method_40225(class_1893.field_9130) ||
                enchantment.method_40225(class_1893.field_9099) ||
                enchantment.method_40225(class_1893.field_9131) ||
                enchantment.method_40225(class_1893.field_9119) ||
                enchantment.method_40225(class_1893.field_9101) ||
                enchantment.method_40225(class_1893.field_9124) ||
                enchantment.method_40225(class_1893.field_9110);
    }

    /**
     * Returning true for every state makes the first check in performAreaMining always pass, so
     * the tag test alone decides which neighbours break.
     */
    @Override
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        return true;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The splash and the stagger run only for a class_1657 attacker in a class_3218 world. Any
        // other attacker still costs durability below.
        if (attacker instanceof class_1657 player && attacker.method_37908() instanceof class_3218 serverWorld) {
            performAoeAttack(player, target, serverWorld);
            attemptStagger(target);
        }
        // Each hit costs one durability point, charged to the equipment slot derived from the
        // attacker's hand.
        stack.method_7970(1, attacker, class_1309.method_56079(attacker.method_6058()));
        return true;
    }

    private void performAoeAttack(class_1657 player, class_1309 target, class_3218 world) {
        // The cooldown is checked and written before any damage, so a splash that finds no mobs
        // still starts the 1000 ms wait. Example: hits at 0, 600 and 1200 ms splash only at 0 and
        // 1200. A first hit compares against the default 0L and always passes.
        long currentTime = System.currentTimeMillis();
        UUID playerId = player.method_5667();

        if (currentTime - LAST_AOE_ATTACK.getOrDefault(playerId, 0L) < AOE_COOLDOWN) {
            return;
        }

        LAST_AOE_ATTACK.put(playerId, currentTime);

        // The box is 4.0 wide in each axis and centred on the target, so it reaches 2 blocks each
        // way. The filter excludes the target, the player and any entity for which method_5805 is
        // false.
        class_238 aoeBox = class_238.method_30048(target.method_19538(), 4.0, 4.0, 4.0);
        List<class_1309> nearbyMobs = world.method_8390(
                class_1309.class,
                aoeBox,
                entity -> entity != target && entity != player && entity.method_5805()
        );

        // Each victim takes a flat 4.0 from a source tied to the player. This amount ignores the
        // hammer's attribute damage and its enchantments.
        for (class_1309 mob : nearbyMobs) {
            mob.method_5643(world.method_48963().method_48802(player), 4.0f);

            // The push runs from the target toward each victim. A victim at exactly the target's
            // position gives a zero vector, which the squared-length check skips, so that victim
            // gets no push. The horizontal push is scaled by 0.5 and the vertical push is a fixed
            // 0.2.
            class_243 knockbackDirection = mob.method_19538().method_1020(target.method_19538()).method_1029();
            if (knockbackDirection.method_1027() > 0) {
                mob.method_5762(knockbackDirection.field_1352 * 0.5, 0.2, knockbackDirection.field_1350 * 0.5);
                mob.field_6037 = true;
            }
        }

        // Particles and sound are centred on the struck target, not on the player.
        world.method_14199(class_2398.field_11227,
                target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                5, 1.0, 0.5, 1.0, 0.1);

        // A null first argument excludes no player from the sound.
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_14706,
                class_3419.field_15248, 1.0f, 1.0f);
    }

    private void attemptStagger(class_1309 target) {
        // The target world's random is compared with 0.25, so about one hit in four applies
        // field_5909 for 12 ticks at amplifier 2. This runs on every qualifying hit, even while
        // the splash is on cooldown.
        if (target.method_37908().method_8409().method_43057() < 0.25f) {
            target.method_6092(new class_1293(
                    class_1294.field_5909,
                    12,
                    2,
                    false,
                    false
            ));

            // The world type is checked again here because this method receives only the target.
            if (target.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11205,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        3, 0.3, 0.3, 0.3, 0.1);
            }
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // This use action and the 60-tick maximum make right-click a hold-to-charge action. It
        // ends in method_7861 at full charge or in method_7840 on early release.
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_CHARGE_TICKS;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            // Reaching the full 60 ticks always counts as a long charge.
            performQuakeAttack(player, serverWorld, MAX_CHARGE_TICKS, stack);
        }
        return stack;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            // remainingUseTicks counts down from 60. Releasing with 15 left gives chargeTime 45, a
            // long charge; releasing with 25 left gives 35, a short charge.
            int chargeTime = MAX_CHARGE_TICKS - remainingUseTicks;
            performQuakeAttack(player, serverWorld, chargeTime, stack);
        }
    }

    private void performQuakeAttack(class_1657 player, class_3218 world, int chargeTime, class_1799 hammerStack) {
        long currentTime = System.currentTimeMillis();
        UUID playerId = player.method_5667();

        // The cooldown is recorded before targets are gathered, so a strike that hits nothing
        // still uses up the 3000 ms.
        if (currentTime - LAST_QUAKE_ATTACK.getOrDefault(playerId, 0L) < QUAKE_COOLDOWN) {
            return;
        }

        LAST_QUAKE_ATTACK.put(playerId, currentTime);

        // A long charge has radius 4.0, base damage 12.0, enchantment bonuses and effects, and
        // knockback 1.5. A short charge deals no damage at all; it only pushes, with radius 2.5
        // and knockback 1.0.
        boolean isLongCharge = chargeTime >= 40;
        double radius = isLongCharge ? 4.0 : 2.5;
        float baseDamage = isLongCharge ? 12.0f : 8.0f;

        // Each side of the box is twice the radius, so it reaches radius blocks each way from the
        // player: 8x8x8 for a long charge and 5x5x5 for a short one. Corners reach farther than
        // radius because the area is a box, not a sphere.
        class_238 attackBox = class_238.method_30048(player.method_19538(), radius * 2, radius * 2, radius * 2);
        List<class_1309> targets = world.method_8390(
                class_1309.class,
                attackBox,
                entity -> entity != player && entity.method_5805()
        );

        for (class_1309 target : targets) {
            if (isLongCharge) {
                // Damage is computed per target because the bonuses depend on the target's type.
                float finalDamage = calculateEnchantedDamage(hammerStack, target, baseDamage, world);
                class_1282 damageSource = createEnchantedDamageSource(world, player, hammerStack);
                target.method_5643(damageSource, finalDamage);

                applyEnchantmentEffects(hammerStack, target, world);
            }

            // This uses the same zero-vector guard as the melee splash. The vertical push is a
            // fixed 0.3 at both charge levels.
            class_243 knockbackDirection = target.method_19538().method_1020(player.method_19538()).method_1029();
            double knockbackStrength = isLongCharge ? 1.5 : 1.0;
            if (knockbackDirection.method_1027() > 0) {
                target.method_5762(knockbackDirection.field_1352 * knockbackStrength,
                        0.3,
                        knockbackDirection.field_1350 * knockbackStrength);
                target.field_6037 = true;
            }
        }

        if (isLongCharge) {
            // A long charge spawns 8 particles spread radius/2 = 2.0 horizontally, with its sound
            // at pitch 0.8. A short charge spawns 15 particles spread 1.25 horizontally, with its
            // sound at pitch 0.7.
            world.method_14199(class_2398.field_11236,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    8, radius / 2, 0.5, radius / 2, 0.1);

            world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15152,
                    class_3419.field_15248, 1.0f, 0.8f);
        } else {
            world.method_14199(class_2398.field_11203,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    15, radius / 2, 0.2, radius / 2, 0.2);

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14840,
                    class_3419.field_15248, 1.0f, 0.7f);
        }
    }

    private class_1282 createEnchantedDamageSource(class_3218 world, class_1657 player, class_1799 weapon) {
        // The source ties the damage to the player, the same kind of source the melee splash uses.
        return world.method_48963().method_48802(player);
    }

    private float calculateEnchantedDamage(
            class_1799 stack,
            class_1309 target,
            float baseDamage,
            class_1937 world
    ) {
        // Starts from baseDamage and adds bonuses for three enchantments, each looked up in the
        // world's registry. A missing entry or level 0 adds nothing. Example: base 12.0 with level
        // 3 on sharpnessEntry gives 12.0 + 4.5 = 16.5.
        float damage = baseDamage;
        class_9304 enchantments = stack.method_58657();
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        Optional<class_6880.class_6883<class_1887>> sharpnessEntry = enchantmentRegistry.method_40264(class_1893.field_9118);
        if (sharpnessEntry.isPresent()) {
            int sharpnessLevel = enchantments.method_57536(sharpnessEntry.get());
            if (sharpnessLevel > 0) {
                damage += sharpnessLevel * 1.5f;
            }
        }

        Optional<class_6880.class_6883<class_1887>> smiteEntry = enchantmentRegistry.method_40264(class_1893.field_9123);
        if (smiteEntry.isPresent()) {
            int smiteLevel = enchantments.method_57536(smiteEntry.get());
            // The 2.5-per-level bonus from smiteEntry applies only when the target's type is in
            // tag field_46232.
            if (smiteLevel > 0 && target.method_5864().method_20210(class_3483.field_46232)) {
                damage += smiteLevel * 2.5f;
            }
        }

        Optional<class_6880.class_6883<class_1887>> baneEntry = enchantmentRegistry.method_40264(class_1893.field_9112);
        if (baneEntry.isPresent()) {
            int baneLevel = enchantments.method_57536(baneEntry.get());
            // For types in tag field_48289, baneEntry adds 2.5 per level. It also applies
            // field_5909 for 20 + 10 × level ticks at amplifier level - 1, so level 2 gives 40
            // ticks at amplifier 1. The effect is applied here, before the damage is dealt.
            if (baneLevel > 0 && target.method_5864().method_20210(class_3483.field_48289)) {
                damage += baneLevel * 2.5f;
                target.method_6092(new class_1293(
                        class_1294.field_5909,
                        20 + (baneLevel * 10),
                        baneLevel - 1
                ));
            }
        }

        return damage;
    }

    private void applyEnchantmentEffects(class_1799 stack, class_1309 target, class_3218 world) {
        class_9304 enchantments = stack.method_58657();
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        Optional<class_6880.class_6883<class_1887>> fireAspectEntry = enchantmentRegistry.method_40264(class_1893.field_9124);
        if (fireAspectEntry.isPresent()) {
            // fireAspectEntry passes 4 × level to method_5639, so level 2 passes 8, and it adds
            // flame particles at chest height.
            int fireAspectLevel = enchantments.method_57536(fireAspectEntry.get());
            if (fireAspectLevel > 0) {
                target.method_5639(fireAspectLevel * 4);
                world.method_14199(class_2398.field_11240,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        5, 0.3, 0.5, 0.3, 0.1);
            }
        }

        Optional<class_6880.class_6883<class_1887>> lootingEntry = enchantmentRegistry.method_40264(class_1893.field_9110);
        if (lootingEntry.isPresent()) {
            // Only the particle count changes, at 2 per level: level 3 gives 6 particles.
            int lootingLevel = enchantments.method_57536(lootingEntry.get());
            if (lootingLevel > 0) {
                // Mais partículas para indicar loot mais generoso
                world.method_14199(class_2398.field_11215,
                        target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                        lootingLevel * 2, 0.2, 0.5, 0.2, 0.1);
            }
        }
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Area mining runs only for a class_1657 miner in a class_3218 world. The single
        // durability point below applies to every miner.
        if (miner instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            performAreaMining(player, serverWorld, pos, stack);
        }
        stack.method_7970(1, miner, class_1309.method_56079(miner.method_6058()));
        return true;
    }

    /**
     * Visits the 26 neighbours of the mined block; the centre is skipped because the normal break
     * handles it. It breaks each neighbour in tag field_33715. Each neighbour broken costs one
     * more durability point when the stack is damageable.
     */
    private void performAreaMining(class_1657 player, class_3218 world, class_2338 center, class_1799 stack) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    class_2338 targetPos = center.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);
                    if (method_7885(targetState, world, targetPos, player) &&
                            targetState.method_26164(class_3481.field_33715)) {
                        mineBlockWithEnchantments(world, targetPos, targetState, player, stack);
                        if (stack.method_7963()) {
                            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
                        }
                    }
                }
            }
        }
    }

    private void mineBlockWithEnchantments(class_3218 world, class_2338 pos, class_2680 state, class_1657 player, class_1799 tool) {
        // Breaks one block without going through the player break path. It sets air with update
        // flags 3, spawns drops, plays the break sound and adds block particles.
        class_9304 enchantments = tool.method_58657();
        class_2378<class_1887> enchantmentRegistry = world.method_30349()
                .method_30530(class_7924.field_41265);

        // Silk touch takes priority. Fortune is left to the loot tables, which read it from the tool.
        boolean hasSilkTouch = false;

        Optional<class_6880.class_6883<class_1887>> silkTouchEntry =
                enchantmentRegistry.method_40264(class_1893.field_9099);
        if (silkTouchEntry.isPresent()) {
            // Any level above 0 means silk touch. A missing registry entry leaves hasSilkTouch
            // false.
            hasSilkTouch = enchantments.method_57536(silkTouchEntry.get()) > 0;
        }

        // The block entity is read before the block is cleared, so its contents reach the drops.
        class_2586 blockEntity = world.method_8321(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);

        if (hasSilkTouch) {
            // The silk path drops one item made from the state's block and skips the loot tables
            // entirely.
            class_2248.method_9577(world, pos, new class_1799(state.method_26204()));
        } else {
            // The loot tables apply Fortune from the tool passed here.
            List<class_1799> drops = class_2248.method_9609(state, world, pos,
                    blockEntity, player, tool);

            for (class_1799 drop : drops) {
                class_2248.method_9577(world, pos, drop);
            }
        }

        // The sound and the particles use the state captured before removal, because the position
        // now holds air.
        world.method_8396(null, pos, state.method_26231().method_10595(),
                class_3419.field_15245, 1.0f, 1.0f);
        world.method_14199(new class_2388(class_2398.field_11217, state),
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                10, 0.3, 0.3, 0.3, 0.1);
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Blocks in tag field_33715 mine at the material's speed; all other blocks mine at 1.0.
        if (state.method_26164(class_3481.field_33715)) {
            return material.method_8027();
        }
        return 1.0f;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Repair accepts the material's ingredient or anything the superclass accepts.
        return material.method_8023().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }
}
